/*
 * Fills the shared Verifier bytes with what O3LoginProtocolHelper.getVerifier returns for a user
 * and password, and main prints them as hex.
 */
package oracle.security.verifier;

import oracle.security.o3logon.O3LoginProtocolHelper;

public class O3LogonVerifier extends Verifier
{
  public final void gen(String u,String p)
  {
    O3LoginProtocolHelper o3lph=new O3LoginProtocolHelper();
    setbytes(o3lph.getVerifier(u,p));
  }

  public static void main(String args[])
  {
    O3LogonVerifier o3lv=new O3LogonVerifier();
    o3lv.gen(args[0],args[1]);
    System.out.println(o3lv);
  }
}
