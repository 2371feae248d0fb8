package com.zenbeza.aiyou.retrofit.param

/** Ask for the signed-in user's check-in points (the token names the user). */
class SignIntegral
