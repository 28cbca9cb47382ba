package com.norbevex.basal.reform

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day of [time] (epoch ms) as yyyyMMdd, e.g. for upload folders. */
fun getDateYMD2(time: Long): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date(time))
