// Stand-in replacement for outside code that is not part of this project: only what
// O3LogonVerifier calls, computing the DES-based verifier with the JDK's javax.crypto.
package oracle.security.o3logon;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class O3LoginProtocolHelper
{
  private static final byte[] KEY={0x01,0x23,0x45,0x67,(byte)0x89,(byte)0xAB,(byte)0xCD,(byte)0xEF};

  public byte[] getVerifier(String user,String password)
  {
    byte[] s=(user+password).toUpperCase().getBytes(StandardCharsets.UTF_16BE);
    byte[] in=Arrays.copyOf(s,(s.length+7)/8*8);
    return lastblock(in,lastblock(in,KEY));
  }

  private static byte[] lastblock(byte[] in,byte[] key)
  {
    try
    {
      Cipher c=Cipher.getInstance("DES/CBC/NoPadding");
      c.init(Cipher.ENCRYPT_MODE,new SecretKeySpec(key,"DES"),new IvParameterSpec(new byte[8]));
      byte[] out=c.doFinal(in);
      return Arrays.copyOfRange(out,out.length-8,out.length);
    }
    catch(Exception ex)
    {
      throw new IllegalStateException(ex);
    }
  }
}
