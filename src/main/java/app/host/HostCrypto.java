/*
 * Implements ISPCrypto with a sixteen-character table, a–f then 0–9, and a map from each of those
 * characters to its own string. Both methods build new objects on every call, so a caller that
 * changes a returned array or map does not affect later calls. The map's keys match the table
 * exactly, so every table character has an entry.
 */
package app.host;

import com.next.app.common.host.ISPCrypto;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class HostCrypto implements ISPCrypto {
  @Override
  @NotNull
  public final char[] getCharTable() {
    return new char[]{'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
  }

  @Override
  @NotNull
  public final HashMap<Character, String> getCharMap() {
    HashMap<Character, String> hashMap = new HashMap<>();
    hashMap.put('a', "PLACEHOLDER_KEY_a");
    hashMap.put('b', "PLACEHOLDER_KEY_b");
    hashMap.put('c', "PLACEHOLDER_KEY_c");
    hashMap.put('d', "PLACEHOLDER_KEY_d");
    hashMap.put('e', "PLACEHOLDER_KEY_e");
    hashMap.put('f', "PLACEHOLDER_KEY_f");
    hashMap.put('0', "PLACEHOLDER_KEY_0");
    hashMap.put('1', "PLACEHOLDER_KEY_1");
    hashMap.put('2', "PLACEHOLDER_KEY_2");
    hashMap.put('3', "PLACEHOLDER_KEY_3");
    hashMap.put('4', "PLACEHOLDER_KEY_4");
    hashMap.put('5', "PLACEHOLDER_KEY_5");
    hashMap.put('6', "PLACEHOLDER_KEY_6");
    hashMap.put('7', "PLACEHOLDER_KEY_7");
    hashMap.put('8', "PLACEHOLDER_KEY_8");
    hashMap.put('9', "PLACEHOLDER_KEY_9");
    return hashMap;
  }
}
