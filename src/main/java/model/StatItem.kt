// Missing class, written from its caller (AnchorCenterViewModel): one stat row of the host centre.
package model

data class StatItem(val title: String, val value: String, val desc: String? = null)
