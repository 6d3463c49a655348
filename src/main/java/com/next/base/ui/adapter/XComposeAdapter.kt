package com.next.base.ui.adapter
