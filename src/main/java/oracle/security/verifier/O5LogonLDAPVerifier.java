/*
 * Produces the SHA-512 LDAP verifier. gen installs a new O5LogonVerifier as the shared Verifier
 * and sets the "{SHA-512}" tag, "1.0" and ":" before generating, so toString joins them with the
 * verifier's text.
 */
package oracle.security.verifier;

public class O5LogonLDAPVerifier extends LDAPVerifier
{
  // =-=-=-=-=-=-=-=-=-=-=-=-=-= O5-LOGON CONSTANTS =-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
  private static final String O5LV_CRYPTOTAG="{SHA-512}";
  private static final String O5LV_VERSION  ="1.0";
  private static final String O5LV_DELIMITER=":";
  // =-=-=-=-=-=-=-=-=-=-=-=-=-= O5-LOGON CONSTANTS =-=-=-=-=-=-=-=-=-=-=-=-=-=-=-

  public void gen(String u,String p)
  {
    O5LogonVerifier o5lv=new O5LogonVerifier();
    // Must come before super.gen, which delegates to the shared Verifier.
    LDAPVerifier.setvf(o5lv);
    super.setct(O5LV_CRYPTOTAG);
    super.setvd(O5LV_VERSION);
    super.setd(O5LV_DELIMITER);
    super.gen(u,p);
  }

  public static void main(String args[])
  {
    O5LogonLDAPVerifier o5llv=new O5LogonLDAPVerifier();
    o5llv.gen(args[0],args[1]);
    System.out.println(o5llv);
  }
}
