/*
 * Builds an LDAP-style verifier string from a crypto tag, a version, a delimiter and a Verifier's
 * hex text. All four are static, so every instance shares one set, and subclasses set them in gen
 * before calling gen here.
 */
package oracle.security.verifier;

public class LDAPVerifier
{
  private static Verifier m_Verifier;
  private static String m_Cryptotag,m_Version,m_Delimiter;

  public static String getct()
  {
    return m_Cryptotag;
  }

  public static Verifier getvf()
  {
    return m_Verifier;
  }

  public static String getvd()
  {
    return m_Version;
  }

  public void setct(String ct)
  {
    m_Cryptotag=ct;
  }

  public void setvd(String vd)
  {
    m_Version=vd;
  }

  public void setd(String d)
  {
    m_Delimiter=d;
  }

  public static void setvf(Verifier v)
  {
    m_Verifier=v;
  }


  public void gen(String u,String p)
  {
    m_Verifier.gen(u,p);
  }

  public int length()
  {
    // Needs all four parts set, whereas toString treats a null part as empty.
    return
      m_Cryptotag.length()+m_Version.length()+m_Delimiter.length()+m_Verifier.toString().length();
  }

  public String toString()
  {
    String rstr=(m_Cryptotag==null)?"":m_Cryptotag;
    rstr+=(m_Version==null)?"":m_Version;
    rstr+=(m_Delimiter==null)?"":m_Delimiter;
    rstr+=(m_Verifier==null)?"":m_Verifier.toString();
    return rstr;
  }
}
