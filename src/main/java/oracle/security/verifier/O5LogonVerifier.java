/*
 * Makes a salted SHA-512 verifier by hashing the password's UTF-8 bytes followed by a fresh
 * 16-byte random salt. The 64-byte digest, then the salt, become the shared verifier bytes, and
 * toString puts "T:" before their hex form.
 */
package oracle.security.verifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class O5LogonVerifier extends Verifier
{
  /**
   * Stays null when getInstance throws, since the exception is only printed.
   */
  final private MessageDigest sha512Digest=getSHA512Digest();

  final private MessageDigest getSHA512Digest()
  {
    MessageDigest digest=null;

    try
    {
      digest=MessageDigest.getInstance("SHA-512");
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }

    return digest;
  }

  final public void gen(String u,String p)
  {
    sha512Digest.reset();
    sha512Digest.update(p.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    byte[] salt=generateSalt();
    sha512Digest.update(salt);
    byte[] digest=sha512Digest.digest();
    // The 64 digest bytes plus the 16 salt bytes fill exactly 80, giving 160 hex characters.
    byte[] saltedVerified=new byte[80];
    System.arraycopy(digest,0,saltedVerified,0,digest.length);
    System.arraycopy(salt,0,saltedVerified,digest.length,salt.length);
    setbytes(saltedVerified);
  }

  final private byte[] generateSalt()
  {
    byte[] newSalt=new byte[16];
    java.security.SecureRandom random;
    try
    {
      // Falls back to the default SecureRandom when SHA1PRNG is not available.
      random=java.security.SecureRandom.getInstance("SHA1PRNG");
    }
    catch(NoSuchAlgorithmException e)
    {
      e.printStackTrace();
      random=new java.security.SecureRandom();
    }
    random.nextBytes(newSalt);
    return newSalt;
  }

  public String toString()
  {
    return "T:"+super.toString();
  }

  public static void main(String args[])
  {
    O5LogonVerifier o5lv=new O5LogonVerifier();
    o5lv.gen(args[0],args[1]);
    System.out.println(o5lv);
  }
}
