package com.next.feature.live.call.viewmodel
