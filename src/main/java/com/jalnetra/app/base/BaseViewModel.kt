/*
 * Shared view-model base holding the Application, which reflective creation in both bases relies
 * on.
 */
package com.jalnetra.app.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

open class BaseViewModel (application: Application) : AndroidViewModel(application)
