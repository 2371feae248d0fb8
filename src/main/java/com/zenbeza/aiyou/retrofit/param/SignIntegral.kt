package com.zenbeza.aiyou.retrofit.param

/**
 * Body of a daily check-in (sign/integral). The server knows the user from the token and the day from its
 * clock, so the body carries nothing.
 */
class SignIntegral
