/*
 * Produces the O3-logon LDAP verifier. gen installs a new O3LogonVerifier as the shared Verifier
 * and sets the fixed tag, version and delimiter before generating, so toString yields the tag,
 * "1.0", ":" and the hex verifier.
 */
package oracle.security.verifier;

public class O3LogonLDAPVerifier extends LDAPVerifier
{
  // =-=-=-=-=-=-=-=-=-=-=-=-=-= O3-LOGON CONSTANTS =-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
  private static final String O3LV_CRYPTOTAG="{x- orcldbpwd}";
  private static final String O3LV_VERSION  ="1.0";
  private static final String O3LV_DELIMITER=":";
  // =-=-=-=-=-=-=-=-=-=-=-=-=-= O3-LOGON CONSTANTS =-=-=-=-=-=-=-=-=-=-=-=-=-=-=-

  public void gen(String u,String p)
  {
    O3LogonVerifier o3lv=new O3LogonVerifier();
    // Must come before super.gen, which calls gen on the shared Verifier.
    LDAPVerifier.setvf(o3lv);
    super.setct(O3LV_CRYPTOTAG);
    super.setvd(O3LV_VERSION);
    super.setd(O3LV_DELIMITER);
    super.gen(u,p);
  }

  public static void main(String args[])
  {
    O3LogonLDAPVerifier o3llv=new O3LogonLDAPVerifier();
    o3llv.gen(args[0],args[1]);
    System.out.println(o3llv);
  }
}
