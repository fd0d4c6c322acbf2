/*
 * Concrete TypeCapture subclass bound to ModelInstagramResponse as its type argument.
 */
package com.jalvotra.oneclickdownloader.utils

import com.jalvotra.oneclickdownloader.models.storymodels.ModelInstagramResponse
import typecapture.TypeCapture

class InstagramResponseHolder : TypeCapture<ModelInstagramResponse>()
