/*
 * Converts between date strings, Date objects, epoch milliseconds and ten-digit epoch seconds, and
 * turns elapsed time into short Chinese relative labels. parseDate and format(Date, String) store
 * their formatter and result in the public static fields, so every caller shares those fields. The
 * relative-label method sorts the gap to now into buckets and gets its counts from the toSeconds
 * to toYears chain, where each step divides the previous one.
 */
package com.calrovel.util;

import android.annotation.SuppressLint;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * Description 日期工具类
 * </p>
 * 
 *
 */
public class DateUtils {
	
    /**
     * Durations in milliseconds; format(long) compares the elapsed time against multiples of
     * these.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000;
    private static final long ONE_HOUR = 60 * 60 * 1000;
    private static final long ONE_MINUTE = 60 * 1000;
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final long ONE_WEEK = 7 * ONE_DAY;
    private static final String ONE_YEAR_AGO = "年前";
	/**
	 * Hold the formatter and parsed date from the most recent parseDate or format(Date, String)
	 * call.
	 */
	public static DateFormat dateFormat;
	public static Date date;
	public static Calendar calendar;

    /**
     * 格式化日期
     *
     * @param dateSrouce  日期源字符串
     * @param dateFormate 格式化形式
     * @return
     */
    public static Date parseDate(String dateSrouce, String dateFormate) {
        try {
            dateFormat = new SimpleDateFormat(dateFormate);
            // Dashes become slashes so that "2015-11-19" matches the default "yyyy/MM/dd" pattern.
            String ds = dateSrouce.replaceAll("-", "/");
            // A non-empty input shorter than the pattern is padded with the rest of the pattern,
            // with its letters Y, y, M, m, D, d, H, h, S and s turned into 0. For example,
            // "2015/11" with "yyyy/MM/dd" gets "/00" appended, and lenient parsing reads day 0 as
            // 31 October.
            if (!ds.equals("") && ds.length() < dateFormate.length()) {
                ds += dateFormate.substring(ds.length()).replaceAll("[YyMmDdHhSs]", "0");
            }
            // On a parse failure null is returned.
            date = dateFormat.parse(ds);
        } catch (Exception e) {
            // Any exception, including a null source string, leaves null both in the shared field
            // and in the return value.
            date = null;
        }
        return date;
    }

    /**
     * 格式化日期
     *
     * @param dateSrouce 日期源字符串
     * @return
     */
    public static Date parseDate(String dateSrouce) {
        String dateFormate = "yyyy/MM/dd";
        return parseDate(dateSrouce, dateFormate);
    }
    
    @SuppressLint("SimpleDateFormat")  
    public static String formatDateTime(long date, String pattern)  
    {  
        SimpleDateFormat format = new SimpleDateFormat(pattern);  
        return format.format(new Date(date));  
    }  

    /**
     * 获取某种格式的日期字符串
     *
     * @param date    日期对象
     * @param pattern 日期格式
     * @return 固定格式的日期字符串
     */
    public static String format(Date date, String pattern) {
        // Returns an empty string for a null date, or when the pattern is rejected and the
        // exception is swallowed.
        String re = "";
        try {
            if (date != null) {
                dateFormat = new SimpleDateFormat(pattern);
                re = dateFormat.format(date);
            }
        } catch (Exception e) {
        }
        return re;
    }

    /**
     * 获取YYYY/MM/DD格式的日期字符串
     *
     * @param date 日期对象
     * @return 固定格式的日期字符串
     */
    public static String formatToDay(Date date) {
        return format(date, "yyyy/MM/dd");
    }

    /**
     * 获取yyyy/MM/dd HH:mm:ss格式的日期字符串
     *
     * @param date 日期对象
     * @return 固定格式的日期字符串
     */
    public static String formatToMillisecond(Date date) {
        return format(date, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * 根据指定格式和日期字符串得到日期对象
     *
     * @param dateStr 日期字符串
     * @param format  日期格式
     * @return 日期对象
     * @throws ParseException 抛出异常信息
     */
    public static Date getDate(String dateStr, String format) throws ParseException {
        // Unlike parseDate, this does no dash conversion or padding, and a bad string propagates
        // ParseException.
        DateFormat df = new SimpleDateFormat(format);
        return df.parse(dateStr);
    }

    /**
     * 格式化日期
     *
     * @param longDate   long类型的时间
     * @param dateFormat 需要格式化的格式
     * @return 格式化的日期字符串
     */
    public static String format(Long longDate, String dateFormat) {
        String re = "";
        // A null Long throws NullPointerException here while unboxing, because this line is
        // outside format's try block.
        re = format(new Date(longDate), dateFormat);
        return re;
    }


    /**
     * 获取当前时间戳（10位）<br/>
     * 例　如：1447891334
     *
     * @return
     */
    public static long currentTimeStamp() {
        // Integer division drops the milliseconds, giving whole seconds since the epoch.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 获取指定格式的时间字符串
     *
     * @param timeStamp 时间总数（10位数）<br/>
     *                  例　如：1447891334
     * @return
     */
    public static String timeStampToString(long timeStamp, String dateFormat) {
        String re = "";
        // The input is in seconds, so multiplying by 1000 restores milliseconds for Date:
        // 1447891334 becomes 1447891334000.
        re = new SimpleDateFormat(dateFormat).format(new Date(timeStamp * 1000));
        return re;
    }

    /**
     * dateToTimeStamp:(日期时间转换为时间戳). <br/>
     *
     * @param date 日期
     * @return
     */
    public static long dateToTimeStamp(Date date) {
        Timestamp timestamp = new Timestamp(date.getTime());
        // Division truncates to whole seconds, the same unit that currentTimeStamp returns.
        return timestamp.getTime() / 1000;
    }

    /**
     * stringToData:(根据字符串日期得到指定格式的日期对象). <br/>
     *
     * @param dateStr      字符串日期
     * @param format       日期格式
     * @return
     */
    public static Date stringToDate(String dateStr, String format) {
        Date date = null;
        DateFormat df = new SimpleDateFormat(format);
        // Null or empty input returns null without parsing, and a parse failure prints its trace
        // and also returns null.
        if (dateStr != null && !dateStr.equals("")) {
            try {
                date = df.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }


	public static String getDay(Date data1, Date data2) {
		long diff = data2.getTime() - data1.getTime();//这样得到的差值是毫秒级别
		// Counts inclusively: a gap from 0 to just under 24 hours gives "1天", and exactly 48 hours
		// gives "3天".
		long days = diff / (1000 * 60 * 60 * 24)+1;
		String day = days+"天";
		return day;
	}
	
	public static String getDay(long data1, long data2) {
		long diff = data2 - data1;//这样得到的差值是毫秒级别
		long days = diff / (1000 * 60 * 60 * 24)+1;
		String day = days+"天";
		return day;
	}

	/**
     * 转换时间
     * @param mistimes
     * @return
     */
	public static String format(long mistimes) {
		// The argument is an epoch time in milliseconds and is replaced by its age relative to
		// now, so a future time gives a negative age, which lands in the first branch.
		mistimes=new Date().getTime()-mistimes;
        // Buckets: under 1 minute gives "刚刚", under 45 minutes gives minutes, under 24 hours gives
        // hours, under 48 hours gives "昨天", under 30 days gives days, under 336 days gives 30-day
        // months, and anything older gives 365-day years.
        if (mistimes < ONE_MINUTE) {
            long seconds = toSeconds(mistimes);
            return "刚刚";
        } else if (mistimes < 45 * ONE_MINUTE) {
            long minutes = toMinutes(mistimes);
            if (minutes <= 0)
                minutes = 1;
            return minutes + ONE_MINUTE_AGO;
        } else if (mistimes < ONE_DAY) {
            long hours = toHours(mistimes);
            if (hours <= 0)
                hours = 1;
            return hours + ONE_HOUR_AGO;
        } else if (mistimes < 2 * ONE_DAY) {
        	return "昨天";
        } else if (mistimes < 30 * ONE_DAY) {
            long days = toDays(mistimes);
            if (days <= 0)
                days = 1;
            return days + ONE_DAY_AGO;
        } else if (mistimes < 336 * ONE_DAY) {
            // An age of 100 days gives toDays 100 and toMonths 3, so "3月前"; 30 to 59 days gives 1.
            long months = toMonths(mistimes);
            if (months <= 0)
                months = 1;
            return months + ONE_MONTH_AGO;
        } else {
            long years = toYears(mistimes);
            // An age between 336 and 364 days divides to 0 years, so the clamp reports "1年前".
            if (years <= 0)
                years = 1;
            return years + ONE_YEAR_AGO;
        }
    }
	

    /**
     * Each step truncates, so partial units are dropped at every level of the chain.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toDays(date) / 365L;
    }

}
