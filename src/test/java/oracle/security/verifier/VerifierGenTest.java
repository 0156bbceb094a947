/*
 * Checks how VerifierGen.Generate turns each configuration entry (tag, mode and attribute,
 * separated by colons) into a verifier string or null at the same index, always for user scott and
 * password tiger. The O3 result is deterministic, so it is compared exactly, while SHA-512 results
 * are matched by pattern. nextToken's split at the first colon is checked directly.
 */
package oracle.security.verifier;

import static org.junit.Assert.*;

import org.junit.Test;

public class VerifierGenTest
{
  /**
   * Exact verifier for scott/tiger under the x- orcldbpwd tag: the 1.0 prefix, then 16 hex digits.
   */
  private static final String O3="{x- orcldbpwd}1.0:F894844C34402B67";

  private static String[] gen(String attr,String... conf)
  {
    return VerifierGen.Generate(conf,attr,"scott","tiger");
  }

  @Test
  public void generatesMainConfig()
  {
    String[] r=gen("orclPassword","{x- orcldbpwd}:ALWAYS:orclPassword::",
      "{MD5}:ALWAYS:orclPassword::","{SHA-512}:ALWAYS:orclPassword::");
    assertEquals(3,r.length);
    assertEquals(O3,r[0]);
    // An MD5 entry yields null even with mode ALWAYS and a matching attribute.
    assertNull(r[1]);
    // 160 hex digits encode 80 bytes: a 64-byte SHA-512 digest followed by a 16-byte salt.
    assertTrue(r[2].matches("\\{SHA-512\\}1\\.0:T:[0-9A-F]{160}"));
  }

  @Test
  public void nullConfig()
  {
    assertNull(VerifierGen.Generate(null,"orclpassword","scott","tiger"));
  }

  @Test
  public void onlyAlwaysGenerates()
  {
    // The mode is matched regardless of case, so lowercase always still generates; DefYes,
    // DefaultNo, Never and unknown modes give null.
    String[] r=gen("orclpassword","{x- orcldbpwd}:always:orclpassword:",
      "{x- orcldbpwd}:DefYes:orclpassword:","{x- orcldbpwd}:DefaultYes:orclpassword:",
      "{x- orcldbpwd}:DefNo:orclpassword:","{x- orcldbpwd}:DefaultNo:orclpassword:",
      "{SHA-512}:Never:orclpassword:","{SHA-512}:Sometimes:orclpassword:");
    assertEquals(O3,r[0]);
    for(int i=1;i<r.length;i++)
      assertNull(r[i]);
  }

  @Test
  public void attributeMustMatch()
  {
    // Entries naming orclpassword give nothing when userPassword is requested, yet an x- orcldbpwd
    // entry naming another attribute still generates.
    assertArrayEquals(new String[]{null,null},gen("userPassword",
      "{x- orcldbpwd}:Always:orclpassword:","{SHA-512}:Always:orclpassword:"));
    assertArrayEquals(new String[]{O3},gen("userPassword","{x- orcldbpwd}:Always:other:"));
  }

  @Test
  public void untaggedOrEmptyEntries()
  {
    assertArrayEquals(new String[]{null,null},
      gen("orclpassword","{SHA}:Always:orclpassword:","{XYZ}:Always:orclpassword:"));
    // Only the first x- orcldbpwd entry generates; the repeat, like the empty entry, yields null.
    assertArrayEquals(new String[]{O3,null,null},gen("orclpassword",
      "{x- orcldbpwd}:Always:orclpassword:","","{x- orcldbpwd}:Always:orclpassword:"));
    // Entries lacking the attribute field give null, and so does the complete entry after them.
    assertArrayEquals(new String[]{null,null,null},
      gen("orclpassword","{x- orcldbpwd}:Always","{SHA-512}","{x- orcldbpwd}:Always:orclpassword:"));
  }

  @Test
  public void nextToken()
  {
    // Only the first colon splits, so the remainder keeps later colons.
    assertArrayEquals(new String[]{"a","b:c"},VerifierGen.nextToken("a:b:c"));
    assertArrayEquals(new String[]{"a",""},VerifierGen.nextToken("a:"));
    // With no colon the tail is null; an empty input gives null for both parts.
    assertArrayEquals(new String[]{"a",null},VerifierGen.nextToken("a"));
    assertArrayEquals(new String[]{null,null},VerifierGen.nextToken(""));
  }
}
