// Stand-in for protobuf's Kotlin extensions (com.google.protobuf.kotlin): bytes as a ByteString.
package com.google.protobuf.kotlin

import unnamed.ByteString

fun ByteArray.toByteString(): ByteString = ByteString.copyFrom(this)
