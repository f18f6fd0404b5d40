package com.selravex.b2bgeneric.codefiles.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the view models, so ViewModelFactory can build each one around its repository.
 */
abstract class BaseViewModel(
    repository: BaseRepository
) : ViewModel()
