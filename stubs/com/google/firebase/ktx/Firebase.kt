// Stand-in for Firebase's Kotlin entry point (crash reporting service, not served).
package com.google.firebase.ktx

object Firebase
