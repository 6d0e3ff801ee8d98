/*
 * Declares an empty class with no fields or methods.
 */
package com.quavafen.stepaward.module.redpacket_rain.model.bean;

public class RespAwardInfo {
}
