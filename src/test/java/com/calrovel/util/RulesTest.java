/*
 * Checks the StringUtil and NumberFormat rules for phone numbers, passwords, price text and amount
 * input with fixed examples.
 */
package com.calrovel.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The phone, password and amount rules that sign-up, reset and payment screens rest on.
 */
public class RulesTest {

    @Test
    public void phoneNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(StringUtil.judgePhoneNums("13800000000"));
        assertFalse(StringUtil.judgePhoneNums("23800000000"));
        assertFalse(StringUtil.judgePhoneNums("1380000000"));
        assertFalse(StringUtil.judgePhoneNums("138000000001"));
        assertFalse(StringUtil.judgePhoneNums("1380000000a"));
        // Besides the length and leading-1 rules, null must give false and not throw.
        assertFalse(StringUtil.judgePhoneNums(null));
    }

    @Test
    public void passwordRules() {
        assertTrue(StringUtil.rexCheckNum("123456"));
        assertFalse(StringUtil.rexCheckNum("12345a"));
        assertTrue(StringUtil.rexCheckChar("abcDEF"));
        assertFalse(StringUtil.rexCheckChar("abc1"));
        // A password must be long enough and must contain neither a space nor Chinese characters.
        // "ab12" fails on length.
        assertTrue(StringUtil.rexCheckPassword("abc123!"));
        assertFalse(StringUtil.rexCheckPassword("ab12"));
        assertFalse(StringUtil.rexCheckPassword("abc 123"));
        assertFalse(StringUtil.rexCheckPassword("密码abc123"));
    }

    @Test
    public void pricesHaveTwoDecimalsRoundedHalfUp() {
        assertEquals("10.00", NumberFormat.dTs(10));
        // 0.125 rounds half up to 0.13. 0.1 + 0.2 is 0.30000000000000004 in double arithmetic and
        // must still print as 0.30.
        assertEquals("0.13", NumberFormat.dTs(0.125));
        assertEquals("0.30", NumberFormat.dTs(0.1 + 0.2));
        assertEquals("1234567.50", NumberFormat.dTs(1234567.5));
    }

    @Test
    public void amountCheckRejectsBadOrNonPositiveInput() {
        // true means the amount is rejected. "10", "0.5" and "99.99" pass. Zero, three decimals
        // ("1.234"), a leading zero ("01"), an empty string and non-numbers are all rejected.
        assertFalse(NumberFormat.checkInputCorrect("10"));
        assertFalse(NumberFormat.checkInputCorrect("0.5"));
        assertFalse(NumberFormat.checkInputCorrect("99.99"));
        assertTrue(NumberFormat.checkInputCorrect("0"));
        assertTrue(NumberFormat.checkInputCorrect("0.00"));
        assertTrue(NumberFormat.checkInputCorrect("1.234"));
        assertTrue(NumberFormat.checkInputCorrect("01"));
        assertTrue(NumberFormat.checkInputCorrect(""));
        assertTrue(NumberFormat.checkInputCorrect("abc"));
    }
}
