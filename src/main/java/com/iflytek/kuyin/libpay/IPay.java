package com.iflytek.kuyin.libpay;

/**
 * One pay channel: starts a payment with its pay info and reports to its OnPayListener.
 */
public interface IPay<T> {

    /**
     * The result reaches the OnPayListener given to the channel.
     */
    void startPay(T info);

    /**
     * Afterwards no result reaches the listener.
     */
    void destroy();
}
