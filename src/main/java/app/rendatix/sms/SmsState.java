/*
 * Common base type for the SMS screen states, so one flow can hold any of them.
 */
package app.rendatix.sms;

public abstract class SmsState {}
