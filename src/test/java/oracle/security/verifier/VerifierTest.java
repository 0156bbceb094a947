/*
 * Generates each verifier for scott/tiger and checks its text form. O3 forms are compared exactly;
 * O5 forms are matched by pattern, and their bytes are recomputed. The LDAP variants prefix the
 * same values with a tag and version.
 */
package oracle.security.verifier;

import static org.junit.Assert.*;

import java.security.MessageDigest;
import java.util.Arrays;
import org.junit.Test;

public class VerifierTest
{
  private static final String HEX160="[0-9A-F]{160}";

  @Test
  public void o3logon()
  {
    O3LogonVerifier v=new O3LogonVerifier();
    v.gen("scott","tiger");
    assertEquals("F894844C34402B67",v.toString());
  }

  @Test
  public void o5logon() throws Exception
  {
    O5LogonVerifier v=new O5LogonVerifier();
    v.gen("scott","tiger");
    assertTrue(v.toString().matches("T:"+HEX160));
    // getbytes returns the raw bytes of the latest generation: SHA-512 of the password then the
    // salt (64 bytes), followed by the 16-byte salt.
    byte[] b=Verifier.getbytes();
    byte[] salt=Arrays.copyOfRange(b,64,80);
    MessageDigest md=MessageDigest.getInstance("SHA-512");
    md.update("tiger".getBytes());
    md.update(salt);
    assertArrayEquals(md.digest(),Arrays.copyOf(b,64));
    v.gen("scott","tiger");
    // A second generation must draw a fresh salt.
    assertFalse(Arrays.equals(salt,Arrays.copyOfRange(Verifier.getbytes(),64,80)));
  }

  @Test
  public void o3logonLDAP()
  {
    O3LogonLDAPVerifier v=new O3LogonLDAPVerifier();
    v.gen("scott","tiger");
    assertEquals("{x- orcldbpwd}1.0:F894844C34402B67",v.toString());
    // length() counts the whole prefixed string.
    assertEquals(v.toString().length(),v.length());
  }

  @Test
  public void o5logonLDAP()
  {
    O5LogonLDAPVerifier v=new O5LogonLDAPVerifier();
    v.gen("scott","tiger");
    assertTrue(v.toString().matches("\\{SHA-512\\}1\\.0:T:"+HEX160));
  }
}
