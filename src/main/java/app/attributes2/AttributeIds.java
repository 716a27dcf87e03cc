/*
 * Holds one public int array of resource ids, kept in the order listed.
 */
package app.attributes2;

public final class AttributeIds {
  public static final int[] resourceIds = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246,
      0x7f040365, 0x7f04051d, 0x7f040595, 0x7f0405ac
  };
}
