/*
 * Declares an empty class with no fields or methods.
 */
package com.quavafen.stepaward.business.net.bean.sign;

public class SignDialogRewardResData {
}
