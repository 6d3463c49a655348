/*
 * Builds a ContactListFragment whose arguments Bundle holds the contact type under "type" and each
 * of the two flags only when it is given.
 */
package com.next.feature.contact.ui;

import android.os.Bundle;

import com.next.data.model.relation.ContactType;

public final class ContactListFragmentFactory {
   public static final ContactListFragment newInstance(ContactType type, Boolean showSendBtn, Boolean isDialogMode) {
      Bundle bundle = new Bundle();
      // The type is always stored, even when null.
      bundle.putSerializable("type", type);
      // A null flag leaves its key out of the bundle; e.g. newInstance(type, true, null) stores
      // only "type" and "show_send_btn".
      if (showSendBtn != null) {
         bundle.putBoolean("show_send_btn", showSendBtn);
      }

      if (isDialogMode != null) {
         bundle.putBoolean("is_dialog_mode", isDialogMode);
      }

      ContactListFragment fragment = new ContactListFragment();
      fragment.setArguments(bundle);
      return fragment;
   }
}
