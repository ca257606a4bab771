package com.iflytek.corebusiness.inter;

/**
 * The user module: sign-in and phone binding.
 */
public interface IUser {
}
