/*
 * Runs second-based countdowns as flows on the owner's lifecycleScope, so they stop with the
 * lifecycle. Each calls its start callback before the first delay and logs errors.
 */
package com.ralrotia.baselib.ext

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * With time 3, it waits a second before each of 2, 1 and 0; end also runs on cancellation.
 */
fun LifecycleOwner.countDown(
  time: Int = 30,
  start: CoroutineScope.() -> Unit,
  next: (String) -> Unit,
  end: () -> Unit
) = lifecycleScope.launch {
  flow {
    for (i in time - 1 downTo 0) {
      delay(1000)
      emit(i)
    }
  }.onStart { start(this@launch) }
    .onCompletion { end() }
    .catch { Log.e("", it.message ?: "Unkown Error") }
    .collect { next("$it") }
}

fun LifecycleOwner.countDownTimer(
  duration: Int = 30, interval: Int = 1,
  onTick: (Int) -> Unit,
  onStart: ((Int) -> Unit)? = null,
  onEnd: (() -> Unit)? = null
): Job {
  if (duration <= 0 || interval <= 0) throw IllegalArgumentException("duration or interval less zero")
  return flow {
    // With duration 5 and interval 2, it emits 5, 3 and 1, so 0 may never arrive.
    for (i in duration downTo 0 step interval) {
      delay(interval * 1000L)
      emit(i)
    }
  }
    .onEach { onTick(it) }
    .onStart { onStart?.invoke(duration) }
    .onCompletion { if (it == null) onEnd?.invoke() }
    .catch { Log.e("", it.message ?: "Unkown Error") }
    .flowOn(Dispatchers.Main)
    .launchIn(lifecycleScope)
}
