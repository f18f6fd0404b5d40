package com.selravex.b2bgeneric.codefiles.service

//Second Service Class to Save Product Data to Draft/Cart, enqueued from Home and the order screen
class SaveDraftJobIntentServiceTwo : SaveDraftJobIntentService()
