/*
 * Holds a verifier as raw bytes and renders it as uppercase hex, two characters per byte. The byte
 * array and the string mode are static, so every subclass instance reads and overwrites one shared
 * value, and setbytes stores a copy of its input.
 */
package oracle.security.verifier;

import java.io.StringWriter;

abstract public class Verifier
{
  private static byte[] m_Verifier;
  private static int m_StringRep;

  abstract public void gen(String u,String p);

  public String toString()
  {
    return toHexString(m_Verifier);
  }

  private static byte toHex(byte nib)
  {
    nib&=0x0F;
    // Maps 0–9 to '0'–'9' and 10–15 to 'A'–'F', so byte 0x3C becomes "3C" through its nibbles 3
    // and 12.
    return (byte)((nib<10)?nib+'0':(nib-10)+'A');
  }

  private static String toHexString(byte[] digest)
  {
    StringWriter sw=new StringWriter();
    if(digest==null)
      return "";
    for(int i=0;i<digest.length;i++)
    {
      sw.write(toHex((byte)((digest[i]&0xF0)>>4)));
      sw.write(toHex((byte)(digest[i]&0x0F)));
    }

    return sw.toString();
  }

  public static int length()
  {
    return m_Verifier.length;
  }

  protected static void setbytes(byte[] inData)
  {
    m_Verifier=new byte[inData.length];
    System.arraycopy(inData, 0, m_Verifier, 0, inData.length);
  }

  protected static void setsrep(int srmode)
  {
    m_StringRep=srmode;
  }

  public static int getsrep()
  {
    return m_StringRep;
  }

  public static byte[] getbytes()
  {
    return m_Verifier;
  }
}
