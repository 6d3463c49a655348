package com.next.feature.design.utils

/** The flavour group that picks the brand palette; this build ships group A. */
fun currentFlavorGroup(): FlavorGroup = FlavorGroup.A
