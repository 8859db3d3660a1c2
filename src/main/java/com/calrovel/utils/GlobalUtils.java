/*
 * Holds process-wide values: three mutable static strings and, in the nested PERSSION class, a
 * block of integer request codes each labelled by its own comment.
 */
package com.calrovel.utils;

public   class GlobalUtils {
    /**
     * Static and mutable, so any class can read or overwrite it; it starts empty and keeps its
     * value only for the life of the process.
     */
    public static  String  code ="";
    /**
     * Same rules as code: empty until some caller assigns it, and seen by every reader in the
     * process.
     */
    public static  String oldPassword = "";
    public static  String password = "";

    /**
     * The codes run one apart in hex from 0x3E9 to 0x410 with no gaps or repeats, so each is
     * distinct and a result handler can switch on them; a new code should take the next unused
     * value.
     */
    public static class PERSSION {
        /* 请求码 */
        public static final int REQUEST_ACCESS_COARSE_LOCATION = 0x3E9; // 定位初始化权限
        public static final int PHONE = 0x3EA; // 电话
        public static final int SERVICE_PHONE = 0x3EB; // 服务热线
        public static final int CONTACT_NUMBER = 0x3EC; // 紧急联系人1/2
        public static final int SELECT_SERVICE_CENTRE_POI = 0x3ED; // 门店POI
        public static final int SELECT_TAKE_CAR_POI = 0x3EE; // 选择取车地点POI
        public static final int SELECT_RETURN_CAR_POI = 0x3EF; // 选择还车地点POI
        public static final int IMAGE = 0x3F0; // 上传身份证/驾驶证
        public static final int CARD_FRONT_IMAGE = 0x3F1; // 身份证正面照
        public static final int CARD_BACK_IMAGE = 0x3F2; // 身份证反面照
        public static final int DRIVING_LICENCE_FRONT_IMAGE = 0x3F3; // 驾驶证正面照
        public static final int DRIVING_LICENCE_BACK_IMAGE = 0x3F4;// 驾驶证反面照
        public static final int SELECT_ORIGIN_POINT = 0x3F5; // 选择起始点POI
        public static final int SELECT_DESTINATION_POINT = 0x3F6; // 选择终点POI
        public static final int SELECT_NETWORK = 0x3F7; // 选择网点
        public static final int SELECT_MILEAGE = 0x3F8; // 选择里程
        public static final int SELECT_OIL_MASS = 0x3F9; // 选择油量
        public static final int SELECT_APPEARANCE = 0x3FA; // 选择车辆外观
        /**
         * 0X and 0x are the same hex prefix, so this value continues the sequence like its
         * neighbours.
         */
        public static final int TAKE_VIDEO = 0X3FB; // 录制视频
        public static final int SELECT_CAR_TYPE = 0X3FC; // 选择车辆类型
        public static final int RC_CAMERA_AND_LOCATION = 0x3FD; // 请求相机和位置权限码
        public static final int CAMERA = 0x3FE; // 相机
        public static final int ALBUM = 0x3FF; // 调起相册
        public static final int SELECT_CAR_ADDRESS = 0x400; // 车存放地点
        public static final int COMMERCIAL_INSURANCE_IMAGE = 0x401; // 商业险证件照
        public static final int TRAFFIC_INSURANCE_IMAGE = 0x402; // 交强险证件照
        public static final int CAREFUL_LOGO_IMAGE = 0x403; // 爱车标识Mark照片
        public static final int CAR_FRONT_IMAGE = 0x404; // 车辆正面照片
        public static final int CAR_BACK_IMAGE = 0x405; // 车辆背面照片
        public static final int CAR_LEFT_IMAGE = 0x406; // 车辆左面照片
        public static final int CAR_RIGHT_IMAGE = 0x407; // 车辆右面照片
        public static final int CAR_INSIDE_IMAGE = 0x408; // 车辆里程油量照片
        public static final int CAR_FRONT_BOX_IMAGE = 0x409; // 车辆前备箱照片
        public static final int CAR_BACK_BOX_IMAGE = 0x40A; // 车辆后备箱照片
        public static final int CAR_CONSOLE_IMAGE = 0x40B; // 车辆中控台照片
        public static final int SELECT_OWNER_ADDRESS = 0x40C; // 车主地址
        public static final int SELECT_COUPON = 0X40D; // 选择优惠券
        public static final int SELECT_TAKE_CAR_NETWORK = 0x40E; // 选择取车网点
        public static final int SELECT_RETURN_CAR_NETWORK = 0x40F; // 选择还车网点
        public static final int CHAT = 0x410; // 聊天

    }
}
