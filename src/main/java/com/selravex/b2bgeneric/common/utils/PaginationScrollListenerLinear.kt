package com.selravex.b2bgeneric.common.utils

import androidx.recyclerview.widget.LinearLayoutManager

/** The list's name for [PaginationScrollListener], which pages a grid and a list alike. */
abstract class PaginationScrollListenerLinear(layoutManager: LinearLayoutManager) :
    PaginationScrollListener(layoutManager)
