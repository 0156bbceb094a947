package oracle.security.verifier;

public class VerifierGen
{
  public final static int SYNC_UNKNOWN   =-1;
  public final static int SYNC_ALWAYS    = 1;
  public final static int SYNC_DEFYES    = 2;
  public final static int SYNC_DEFNO     = 3;
  public final static int SYNC_NEVER     = 4;

  public final static int CRYPTOTAG_UNKNOWN =-1;
  public final static int CRYPTOTAG_ORCL    = 0;
  public final static int CRYPTOTAG_SHA     = 1;
  public final static int CRYPTOTAG_SHA_512 = 2;

  public final static int ATTR_OTHER     = 0;
  public final static int ATTR_ORCL      = 1;

  // Config format
  // {cryptotag}:{sync type1}:{sync attr1}:{description1}
  // cryptotag:"x- orcldbpwd","SHA","SHA-512"
  // sync type:Always(1),DefYes(2),DefNo(3),Never(4)
  // attr... : "orclpassword","other"
  public static String[] Generate(String[] conf,String attr,String uname,String pwd)
  {
    // invalid conf
    if(conf==null)
      return null;

    // One slot per entry. A slot stays null for tags with no generator, sync types other than
    // Always, or mismatched attributes.
    String[] ReturnValues=new String[conf.length];
    for(int i=0;i<conf.length;i++)
    {
      String tmp=null;
      String[] cursor=nextToken(conf[i]);

      // CRYPTOTAG_SHA and {MD5} have no case here, so those entries yield null.
      switch(convertCryptoTag(cursor[0]))
      {
        case CRYPTOTAG_ORCL:
          tmp=O3LogonLDAPVerifierGen(cursor[1],attr,uname,pwd);
          break;

        case CRYPTOTAG_SHA_512:
          tmp=O5LogonLDAPVerifierGen(cursor[1],attr,uname,pwd);
          break;

        default:
          break;
      }

      if(tmp!=null)
        ReturnValues[i]=tmp;

      // An entry with no ':', including an empty or null one, ends the loop and leaves the later
      // slots null.
      if(cursor[1]==null)
        break;
    }

    return ReturnValues;
  }

  private static int convertCryptoTag(String ct)
  {
    if("{x- orcldbpwd}".equalsIgnoreCase(ct)) return CRYPTOTAG_ORCL;
    if("{MD5}".equalsIgnoreCase(ct)) return CRYPTOTAG_UNKNOWN;
    if("{SHA}".equalsIgnoreCase(ct)) return CRYPTOTAG_SHA;
    if("{SHA-512}".equalsIgnoreCase(ct)) return CRYPTOTAG_SHA_512;
    return CRYPTOTAG_UNKNOWN;
  }

  private static int convertSyncType(String st)
  {
    // Case-insensitive; accepts both long and short spellings of the default types.
    if("Never".equalsIgnoreCase(st)) return SYNC_NEVER;
    if("DefaultNo".equalsIgnoreCase(st)) return SYNC_DEFNO;
    if("DefNo".equalsIgnoreCase(st)) return SYNC_DEFNO;
    if("DefaultYes".equalsIgnoreCase(st)) return SYNC_DEFYES;
    if("DefYes".equalsIgnoreCase(st)) return SYNC_DEFYES;
    if("Always".equalsIgnoreCase(st)) return SYNC_ALWAYS;
    return SYNC_UNKNOWN;
  }

  private static int convertAttrType(String at)
  {
    // Any two names other than orclpassword both map to ATTR_OTHER and so match each other.
    if("orclpassword".equalsIgnoreCase(at)) return ATTR_ORCL;
    return ATTR_OTHER;
  }

  protected static String[] nextToken(String s)
  {
    return nextToken(s,':');
  }

  /**
   * Splits at the first ch: "a:b:c" gives ["a","b:c"], "a:" gives ["a",""], "a" gives ["a",null],
   * and "" or null gives [null,null].
   */
  protected static String[] nextToken(String s,int ch)
  {
    int n;
    String out[]=new String[2];

    if(s!=null && s.length()>0)
    {
      if((n=s.indexOf(ch))<0)
        out[0]=s;
      else
      {
        out[0]=s.substring(0,n);
        out[1]=(++n<s.length())?s.substring(n):"";
      }
    }

    return out;
  }

  private static String O3LogonLDAPVerifierGen(String cfg,String attr,String u,String p)
  {
    // A cfg with no ':' after the sync type gives a null attribute, which counts as other.
    String[] cursor=nextToken(cfg);
    int syncType=convertSyncType(cursor[0]);
    cursor=nextToken(cursor[1]);
    int oAttrType=convertAttrType(cursor[0]);
    int iAttrType=convertAttrType(attr);

    // Only Always generates. DefYes, DefNo, Never and unknown types return null.
    if(SYNC_ALWAYS==syncType && iAttrType==oAttrType)
    {
      O3LogonLDAPVerifier o3llv=new O3LogonLDAPVerifier();
      o3llv.gen(u,p);
      return o3llv.toString();
    }

    return null;
  }

  private static String O5LogonLDAPVerifierGen(String cfg,String attr,String u,String p)
  {
    String[] cursor=nextToken(cfg);
    int syncType=convertSyncType(cursor[0]);
    cursor=nextToken(cursor[1]);
    int oAttrType=convertAttrType(cursor[0]);
    int iAttrType=convertAttrType(attr);

    if(SYNC_ALWAYS==syncType && iAttrType==oAttrType)
    {
      O5LogonLDAPVerifier o5llv=new O5LogonLDAPVerifier();
      o5llv.gen(u,p);
      return o5llv.toString();
    }

    return null;
  }

  public static void main(String args[])
  {
    final String[] conf=new String[]{
      "{x- orcldbpwd}:ALWAYS:orclPassword::",
      "{MD5}:ALWAYS:orclPassword::",
      "{SHA-512}:ALWAYS:orclPassword::"
    };

    // The {MD5} slot prints null.
    final String[] r=Generate(conf,"orclPassword","scott","tiger");
    for(int i=0;i<r.length;i++)
    {
      System.out.println(r[i]);
    }
  }
}
