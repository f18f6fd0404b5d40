/*
 * Holds a status code and message, which Gson maps to the JSON keys status and message.
 */
package com.selravex.b2bgeneric.codefiles.model.addItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddProductModel(
	@Expose
	@SerializedName("status")
	var status: Int?,

	@Expose
	@SerializedName("message")
	var message: String?
)
