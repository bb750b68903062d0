/*
 * Encodes byte arrays to standard Base64 text with '=' padding and decodes that text back, using
 * two lookup tables built once in the static initializer. encode takes the input three bytes at a
 * time and emits four table characters per group, then pads one or two trailing bytes. decode
 * works on a char array copied from the input: stripWhitespace packs out spaces, tabs and line
 * breaks, then the length must be a multiple of four. It decodes every group but the last in a
 * loop and accepts padding only in the last group. Length, character and padding errors are
 * reported by returning null.
 */
package unnamed;

public final class Base64Codec {
  /**
   * Covers ASCII codes 0 to 127; isBase64Char tests ch < 128 before indexing, so higher chars are
   * rejected instead of reaching the array.
   */
  private static final int DECODE_TABLE_SIZE = 128;
  private static final int ENCODE_TABLE_SIZE = 64;
  private static final int BITS_PER_BLOCK = 24;
  private static final int BITS_PER_BYTE = 8;
  private static final int BITS_PER_TWO_BYTES = 16;
  private static final int CHARS_PER_GROUP = 4;                 // = 24 / 6
  private static final int BYTE_SIGN_FLAG = -128;

  private static char PAD_CHAR = '=';
  private static byte[] DECODE_TABLE;
  private static char[] ENCODE_TABLE;

  static {
    // DECODE_TABLE maps an ASCII code to its 6-bit value or -1, and ENCODE_TABLE is its inverse:
    // A-Z are 0..25, a-z 26..51, 0-9 52..61, '+' 62 and '/' 63.
    DECODE_TABLE = new byte[DECODE_TABLE_SIZE];
    ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

    {
      for (int i = 0; i < DECODE_TABLE_SIZE; i++) {
        // -1 marks every code outside the alphabet, including '=' and whitespace, and isBase64Char
        // depends on that marker.
        DECODE_TABLE[i] = -1;
      }

      for (char ch = 'Z'; ch >= 'A'; ch--) {
        DECODE_TABLE[ch] = (byte) (ch - 'A');
      }

      for (char ch = 'z'; ch >= 'a'; ch--) {
        // The offset 'Z'-'A'+1 is 26, so 'a' maps to 26 and 'z' to 51.
        DECODE_TABLE[ch] = (byte) (ch - 'a' + ('Z' - 'A' + 1));
      }

      for (char ch = '9'; ch >= '0'; ch--) {
        // The offset 25+25+2 is 52, so '0' maps to 52 and '9' to 61.
        DECODE_TABLE[ch] = (byte) (ch - '0' + ('Z' - 'A' + 'z' - 'a' + 2));
      }

      DECODE_TABLE['+'] = 62;
      DECODE_TABLE['/'] = 63;
    }

    {
      for (byte ch = 0; ch <= 'Z' - 'A'; ch++) {
        ENCODE_TABLE[ch] = (char) ('A' + ch);
      }

      for (byte ch = 'Z' - 'A' + 1, index = 0; ch <= 'Z' - 'A' + ('z' - 'a' + 1); ch++, index++) {
        ENCODE_TABLE[ch] = (char) ('a' + index);
      }

      // ch runs from 52 to 25+25+11 = 61 and writes '0' to '9'.
      for (byte ch = 'Z' - 'A' + 'z' - 'a' + 2, index = 0; ch <= 'Z' - 'A' + 'z' - 'a' + ('9' - '0' + 2); ch++, index++) {
        ENCODE_TABLE[ch] = (char) ('0' + index);
      }

      ENCODE_TABLE[62] = '+';
      ENCODE_TABLE[63] = '/';
    }
  }

  private static boolean isWhitespace(char ch) {
    return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
  }

  private static boolean isPadChar(char ch) {
    return ch == PAD_CHAR;
  }

  private static boolean isBase64Char(char ch) {
    return (ch < 128 && DECODE_TABLE[ch] != -1);
  }

  /**
   * Returns null for null input and "" for an empty array; otherwise it returns ceil(n/3)*4 chars.
   * For example, 5 bytes are 40 bits: one full block with remainder 16, so 8 chars ending in one
   * '='.
   */
  public static String encode(byte[] input) {
    String encoded = null;
    if (input == null) {
      encoded = null;
    } else {
      char[] output;
      byte nibble0;
      byte nibble1;
      byte nibble2;
      byte nibble3;
      int inputBitCount = input.length * BITS_PER_BYTE;
      if (inputBitCount == 0) {
        encoded = "";
      } else {
        int block;
        int remainder;
        int i = 0;
        int j = 0;
        byte bits0;                         // 1st byte for input
        byte bits1;                         // 2nd byte for input
        byte bits2;                         // 3rd byte for input

        // The bit count is always 8n, so the remainder is only 0, 8 or 16, meaning zero, one or
        // two leftover bytes.
        remainder = inputBitCount % BITS_PER_BLOCK;
        block = inputBitCount / BITS_PER_BLOCK;

        int requiredCharNumCounter = remainder != 0 ? block + 1 : block;
        output = new char[requiredCharNumCounter * CHARS_PER_GROUP]; // 24 / 6 = 4

        // Runs exactly block times; each pass moves i on by three bytes and j by four chars.
        for (; block --> 0;) {
          bits0 = input[i++];
          bits1 = input[i++];
          bits2 = input[i++];

          nibble3 = (byte) (bits1 & 0x0F);
          nibble2 = (byte) (bits0 & 0x03);
          // Java's >> fills a negative byte with sign bits, and the XOR clears them. Each value is
          // then the unsigned top 6, 4 or 2 bits of its byte, which is a valid table index.
          nibble1 = ((bits0 & ~0x7F) == 0) ? (byte) (bits0 >> 2) : (byte) ((bits0 >> 2) ^ 0xC0);
          nibble0 = ((bits1 & ~0x7F) == 0) ? (byte) (bits1 >> 4) : (byte) ((bits1 >> 4) ^ 0xF0);
          byte val3 = ((bits2 & ~0x7F) == 0) ? (byte) (bits2 >> 6) : (byte) ((bits2 >> 6) ^ 0xFC);

          // For "Man" (77, 97, 110) the four indexes are 19, 22, 5 and 46, which gives "TWFu".
          output[j++] = ENCODE_TABLE[nibble1];
          output[j++] = ENCODE_TABLE[nibble2 << 4 | nibble0];
          output[j++] = ENCODE_TABLE[nibble3 << 2 | val3];
          output[j++] = ENCODE_TABLE[bits2 & 0x3F];
        }

        // With one byte left, it writes the byte's six high bits, then its two low bits shifted up
        // with zero fill; "M" encodes as "TQ==".
        if (remainder == BITS_PER_BYTE) {
          // encode the last single byte, padded with two '='
          bits0 = input[i];
          nibble2 = (byte) (bits0 & 0x03);
          nibble1 = ((bits0 & ~0x7F) == 0) ? (byte) (bits0 >> 2) : (byte) ((bits0 >> 2) ^ 0xC0);

          output[j++] = ENCODE_TABLE[nibble1];
          output[j++] = ENCODE_TABLE[nibble2 << 4];
          output[j++] = PAD_CHAR;
          output[j++] = PAD_CHAR;
        } else if (remainder == BITS_PER_TWO_BYTES) {
          // encode the last two bytes, padded with one '='
          bits0 = input[i++];
          bits1 = input[i];

          // Two leftover bytes give 16 bits, which are padded with two zero bits to make three
          // chars.
          nibble3 = (byte) (bits1 & 0x0F);
          nibble2 = (byte) (bits0 & 0x03);
          nibble1 = ((bits0 & ~0x7F) == 0) ? (byte) (bits0 >> 2) : (byte) ((bits0 >> 2) ^ 0xC0);
          nibble0 = ((bits1 & ~0x7F) == 0) ? (byte) (bits1 >> 4) : (byte) ((bits1 >> 4) ^ 0xF0);

          output[j++] = ENCODE_TABLE[nibble1];
          output[j++] = ENCODE_TABLE[nibble2 << 4 | nibble0];
          output[j++] = ENCODE_TABLE[nibble3 << 2];
          output[j++] = PAD_CHAR;
        }

        encoded = new String(output);
      }
    }
    return encoded;
  }

  /**
   * Returns null for null input, for a length that is not a multiple of four after whitespace
   * removal, or for a bad character or pad layout. An all-whitespace string gives an empty array.
   */
  public static byte[] decode(String lines) {
    if (lines == null) {
      return null;
    }
    char[] ca = lines.toCharArray();

    byte[] decoded;
    int dacl;                           // number of 4-char groups
    int i = 0;                          // output bytes counter
    int j = 0;                          // input chars counter

    char c0;                            // 1st char of a group
    char c1;                            // 2nd char of a group
    char c2;                            // 3rd char of a group
    char c3;                            // 4th char of a group

    byte b0;                            // 6-bit value of the 1st char
    byte b1;                            // 6-bit value of the 2nd char
    byte b2;                            // 6-bit value of the 3rd char
    byte b3;                            // 6-bit value of the 4th char

    byte o0;                            // 1st decoded byte
    byte o1;                            // 2nd decoded byte
    byte o2;                            // 3rd decoded byte

    // The compaction happens inside ca, so only its first len chars are valid after this call.
    int len = stripWhitespace(ca);
    if ((len % 4) != 0) {
      decoded = null;
    } else {
      if (len == 0) {
        return new byte[0];
      }
      // every 4 chars (24 bit) will become 3 bytes (24 bit);
      // this may be the maximum length, because
      // the mark '=' may be in the end
      dacl = len;
      dacl /= 4;
      // The array is sized for full groups only; a padded last group replaces it with a shorter
      // copy.
      decoded = new byte[dacl * 3];

      // Every group except the last must be four alphabet chars. '=' fails isBase64Char, so
      // padding is accepted only at the end.
      for (int k = 0; k < dacl - 1; k++) {
        c0 = ca[j++];
        if (!isBase64Char(c0))
          return null;
        c1 = ca[j++];
        if (!isBase64Char(c1))
          return null;
        c2 = ca[j++];
        if (!isBase64Char(c2))
          return null;
        c3 = ca[j++];
        if (!isBase64Char(c3))
          return null;
        b0 = DECODE_TABLE[c0];
        b1 = DECODE_TABLE[c1];
        b2 = DECODE_TABLE[c2];
        b3 = DECODE_TABLE[c3];
        // Repacks four 6-bit values into three bytes; 19, 22, 5, 46 become 77, 97, 110.
        o0 = (byte) ((b0 << 2) | (b1 >> 4));
        o1 = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
        o2 = (byte) ((b2 << 6) | b3);
        decoded[i++] = o0;
        decoded[i++] = o1;
        decoded[i++] = o2;
      }

      c0 = ca[j++];
      if (!isBase64Char(c0))
        return null;
      c1 = ca[j++];
      if (!isBase64Char(c1))
        return null;
      b0 = DECODE_TABLE[c0];
      b1 = DECODE_TABLE[c1];
      c2 = ca[j++];
      c3 = ca[j++];
      if (isBase64Char(c2) && isBase64Char(c3)) {
        b2 = DECODE_TABLE[c2];
        b3 = DECODE_TABLE[c3];
        o0 = (byte) ((b0 << 2) | (b1 >> 4));
        o1 = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
        o2 = (byte) ((b2 << 6) | b3);
        decoded[i++] = o0;
        decoded[i++] = o1;
        decoded[i] = o2;
      } else if (isPadChar(c2) && isPadChar(c3)) {
        // With two pads, only 8 of the 12 bits in b0 and b1 are data, so the low four bits of b1
        // must be zero. "TQ==" is accepted, but "TR==" returns null.
        if ((b1 & 0xf) != 0)
          return null;

        byte[] tmp = new byte[i + 1];
        System.arraycopy(decoded, 0, tmp, 0, i);
        byte b = (byte) ((b0 << 2) | (b1 >> 4));
        tmp[i] = b;
        decoded = tmp;
      } else if (!isPadChar(c2) && isPadChar(c3)) {
        b2 = DECODE_TABLE[c2];
        // With one pad, 16 of the 18 bits are data, so the low two bits of b2 must be zero.
        if ((b2 & 3) != 0)
          return null;

        byte[] tmp = new byte[i + 2];
        System.arraycopy(decoded, 0, tmp, 0, i);
        o0 = (byte) ((b0 << 2) | (b1 >> 4));
        o1 = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
        tmp[i++] = o0;
        tmp[i] = o1;
        decoded = tmp;
      } else {
        // A pad in third place followed by a data char, or any other mix, returns null.
        return null;
      }
    }

    return decoded;
  }

  /**
   * Moves the non-whitespace chars (space, CR, LF, tab) to the front of ca in their original order
   * and returns how many there are; a null array gives 0. Chars past the returned count are left
   * unchanged.
   */
  private static int stripWhitespace(char ca[]) {
    int i;
    int p = 0;
    int ca_len = 0;

    if (ca != null) {
      for (i = 0, ca_len = ca.length; i < ca_len; ++i) {
        if (!isWhitespace(ca[i])) {
          ca[p++] = ca[i];
        }
      }
      ca_len = p;
    }

    return ca_len;
  }

}
