/*
 * Request body carrying the phone number that receives the SMS verification code.
 */
package com.dorrafen.watch.login

data class GetVerifyRequest(var phone: String)
