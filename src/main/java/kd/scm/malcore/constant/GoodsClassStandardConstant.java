/*
 * Holds string constants for goods catalog entries: nine numeric ids, each with a counterpart
 * whose name has a NUMBER suffix.
 */
package kd.scm.malcore.constant;

/**
 * 商品目录
 *
 */
public class GoodsClassStandardConstant {

	public static final String ZJ = "944841720602823680";
	
	public static final String JD = "944842054167432192";
	
	public static final String SN = "944842143380409344";
	
	public static final String DL = "944842210522696704";
	
	public static final String XY = "1046877181285874688";
	
	public static final String CG = "1082516039700689920";
	
	public static final String JDPRO = "1368845073734704128";
	
	public static final String XFS = "1494246684736117760";
	
	public static final String ZKH = "1769713840062559232";
	
	/**
	 * The NUMBER constants run in sequence from 00000801 to 00000809, in the same order as the id
	 * constants above them.
	 */
	public static final String ZJNUMBER = "00000801";
	
	public static final String JDNUMBER = "00000802";
	
	public static final String SNNUMBER = "00000803";
	
	public static final String DLNUMBER = "00000804";
	
	public static final String XYNUMBER = "00000805";
	
	public static final String CGNUMBER = "00000806";
	
	public static final String JDPRONUMBER = "00000807";
	
	public static final String XFSNUMBER = "00000808";
	
	public static final String ZKHNUMBER = "00000809";

}
