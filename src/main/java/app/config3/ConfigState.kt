/*
 * A config slot is either empty or a key paired with its backup domain item.
 */
package app.config3

import com.next.app.nettier.model.BackupDomainListItem

sealed class ConfigState {
    object Empty : ConfigState()
    data class Config(val key: String, val item: BackupDomainListItem) : ConfigState()
}
