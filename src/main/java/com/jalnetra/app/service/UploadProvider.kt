/*
 * Subclasses FileProvider without changes so it can be declared as its own provider.
 */
package com.jalnetra.app.service

import androidx.core.content.FileProvider

class UploadProvider : FileProvider()
