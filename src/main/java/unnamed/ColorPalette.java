/*
 * Builds a table of 96 public long constants, each computed once during class initialization by
 * passing a numeric literal to E03.c or E03.b. The static block assigns the fields in declaration
 * order. Reading any field first triggers that initialization, because the values come from calls
 * and are not compile-time constants. No field is read to compute another.
 */
package unnamed;

/**
 * Declared abstract with only static members, so code reads the constants through the class name
 * and cannot create an instance with new.
 */
public abstract class ColorPalette {
	/**
	 * Each field is a blank final, so the static block below must assign it exactly once; leaving
	 * one unassigned or assigning it twice fails to compile.
	 */
	public static final long paletteLowerA;
	public static final long paletteLowerB;
	public static final long paletteLowerC;
	public static final long paletteLowerD;
	public static final long paletteLowerE;
	public static final long paletteLowerF;
	public static final long paletteLowerG;
	public static final long paletteLowerH;
	public static final long paletteLowerI;
	public static final long paletteLowerJ;
	public static final long paletteLowerK;
	public static final long paletteLowerL;
	public static final long paletteLowerM;
	public static final long paletteLowerN;
	public static final long paletteLowerO;
	public static final long paletteLowerP;
	public static final long paletteLowerQ;
	public static final long paletteLowerR;
	public static final long paletteLowerS;
	public static final long paletteLowerT;
	public static final long paletteLowerU;
	public static final long paletteLowerV;
	public static final long paletteLowerW;
	public static final long paletteLowerX;
	public static final long paletteLowerY;
	public static final long paletteLowerZ;
	public static final long paletteUpperA;
	public static final long paletteUpperB;
	public static final long paletteUpperC;
	public static final long paletteUpperD;
	public static final long paletteUpperE;
	public static final long paletteUpperF;
	public static final long paletteUpperG;
	public static final long paletteUpperH;
	public static final long paletteUpperI;
	public static final long paletteUpperJ;
	public static final long paletteUpperK;
	public static final long paletteUpperL;
	public static final long paletteUpperM;
	public static final long paletteUpperN;
	public static final long paletteUpperO;
	public static final long paletteUpperP;
	public static final long paletteUpperQ;
	public static final long paletteUpperR;
	public static final long paletteUpperS;
	public static final long paletteUpperT;
	public static final long paletteUpperU;
	public static final long paletteUpperV;
	public static final long paletteUpperW;
	public static final long paletteUpperX;
	public static final long paletteUpperY;
	public static final long paletteUpperZ;
	/**
	 * Several Digit fields take the same literal as a Lower or Upper field, for example
	 * paletteDigitI0 and paletteUpperA both pass 4293457145; the calls are separate, so editing
	 * one literal leaves the other unchanged.
	 */
	public static final long paletteDigitA0;
	public static final long paletteDigitB0;
	public static final long paletteDigitC0;
	public static final long paletteDigitD0;
	public static final long paletteDigitE0;
	public static final long paletteDigitF0;
	public static final long paletteDigitG0;
	public static final long paletteDigitH0;
	public static final long paletteDigitI0;
	public static final long paletteDigitJ0;
	public static final long paletteDigitK0;
	public static final long paletteDigitL0;
	public static final long paletteDigitM0;
	public static final long paletteDigitN0;
	public static final long paletteDigitO0;
	public static final long paletteDigitP0;
	public static final long paletteDigitQ0;
	public static final long paletteDigitR0;
	public static final long paletteDigitS0;
	public static final long paletteDigitT0;
	public static final long paletteDigitU0;
	public static final long paletteDigitV0;
	public static final long paletteDigitW0;
	public static final long paletteDigitX0;
	public static final long paletteDigitY0;
	public static final long paletteDigitZ0;
	public static final long paletteDigitAU0;
	public static final long paletteDigitBU0;
	public static final long paletteDigitCU0;
	public static final long paletteDigitDU0;
	public static final long paletteDigitEU0;
	public static final long paletteDigitFU0;
	public static final long paletteDigitGU0;
	public static final long paletteDigitHU0;
	public static final long paletteDigitIU0;
	public static final long paletteDigitJU0;
	public static final long paletteDigitKU0;
	public static final long paletteDigitLU0;
	public static final long paletteDigitMU0;
	public static final long paletteDigitNU0;
	public static final long paletteDigitOU0;
	public static final long paletteDigitPU0;
	public static final long paletteDigitQU0;
	public static final long paletteDigitRU0;

	static {
	    // Every argument passed to c is at least 2147483648, one past Integer.MAX_VALUE, and
	    // carries the L suffix; every argument passed to b is below that and is a plain int
	    // literal.
	    paletteLowerA = E03.c(4279507236L);
	    // From paletteLowerA to paletteLowerP the fields come in pairs whose second literal is the
	    // first plus 15460059, e.g. 4279507236 + 15460059 = 4294967295 for A and B.
	    paletteLowerB = E03.c(4294967295L);
	    paletteLowerC = E03.c(3423869220L);
	    paletteLowerD = E03.c(3439329279L);
	    paletteLowerE = E03.c(2786335012L);
	    paletteLowerF = E03.c(2801795071L);
	    paletteLowerG = E03.c(2148800804L);
	    paletteLowerH = E03.c(2164260863L);
	    paletteLowerI = E03.b(1293162788);
	    paletteLowerJ = E03.b(1308622847);
	    paletteLowerK = E03.b(856955172);
	    paletteLowerL = E03.b(872415231);
	    paletteLowerM = E03.b(437524772);
	    paletteLowerN = E03.b(452984831);
	    paletteLowerO = E03.b(219420964);
	    paletteLowerP = E03.b(234881023);
	    paletteLowerQ = E03.c(4294914348L);
	    paletteLowerR = E03.c(4294914348L);
	    paletteLowerS = E03.c(4294922572L);
	    paletteLowerT = E03.c(4294922572L);
	    paletteLowerU = E03.c(4278716941L);
	    // paletteLowerV, paletteLowerY, paletteUpperL, paletteUpperM, paletteDigitA0,
	    // paletteDigitM0 and paletteDigitO0 all pass 4294967295, the same literal as
	    // paletteLowerB.
	    paletteLowerV = E03.c(4294967295L);
	    paletteLowerW = E03.c(4279968038L);
	    paletteLowerX = E03.c(4292535013L);
	    paletteLowerY = E03.c(4294967295L);
	    paletteLowerZ = E03.c(4279507236L);
	    paletteUpperA = E03.c(4293457145L);
	    paletteUpperB = E03.c(4280034089L);
	    paletteUpperC = E03.c(4293915639L);
	    paletteUpperD = E03.c(4279704609L);
	    paletteUpperE = E03.c(4290693324L);
	    paletteUpperF = E03.c(4278717713L);
	    paletteUpperG = E03.c(4283532185L);
	    paletteUpperH = E03.c(4288400861L);
	    paletteUpperI = E03.c(4281953411L);
	    paletteUpperJ = E03.c(4283337373L);
	    paletteUpperK = E03.c(4278190080L);
	    paletteUpperL = E03.c(4294967295L);
	    paletteUpperM = E03.c(4294967295L);
	    paletteUpperN = E03.c(4279507236L);
	    paletteUpperO = E03.c(4294914348L);
	    paletteUpperP = E03.c(4294914348L);
	    // paletteUpperQ repeats paletteLowerI's literal 1293162788, and paletteUpperR's 1711276032
	    // is also below 2147483648, so both use b among c calls.
	    paletteUpperQ = E03.b(1293162788);
	    paletteUpperR = E03.b(1711276032);
	    paletteUpperS = E03.c(4284704366L);
	    paletteUpperT = E03.c(4289901750L);
	    paletteUpperU = E03.c(4294914348L);
	    paletteUpperV = E03.c(4294914348L);
	    paletteUpperW = E03.c(2164207916L);
	    paletteUpperX = E03.c(2164207916L);
	    paletteUpperY = E03.c(4280860260L);
	    paletteUpperZ = E03.c(4280857700L);
	    paletteDigitA0 = E03.c(4294967295L);
	    paletteDigitB0 = E03.c(4278981144L);
	    paletteDigitC0 = E03.c(4294769916L);
	    paletteDigitD0 = E03.c(4278717713L);
	    paletteDigitE0 = E03.c(4294440951L);
	    paletteDigitF0 = E03.c(4278585354L);
	    paletteDigitG0 = E03.c(4294244602L);
	    paletteDigitH0 = E03.c(4279244830L);
	    paletteDigitI0 = E03.c(4293457145L);
	    paletteDigitJ0 = E03.c(4280034089L);
	    paletteDigitK0 = E03.c(2162750713L);
	    paletteDigitL0 = E03.c(2149327657L);
	    paletteDigitM0 = E03.c(4294967295L);
	    paletteDigitN0 = E03.c(4280888888L);
	    // results of these calls are not kept
	    E03.c(4294914348L);
	    E03.c(4294914348L);
	    E03.c(4279507236L);
	    E03.c(4279507236L);
	    E03.c(4291683825L);
	    E03.c(4291683825L);
	    // paletteDigitO0 to paletteDigitU0 reuse the literals of paletteLowerB, D, F, H, L, N and
	    // P in that order, skipping paletteLowerJ's 1308622847.
	    paletteDigitO0 = E03.c(4294967295L);
	    paletteDigitP0 = E03.c(3439329279L);
	    paletteDigitQ0 = E03.c(2801795071L);
	    paletteDigitR0 = E03.c(2164260863L);
	    paletteDigitS0 = E03.b(872415231);
	    paletteDigitT0 = E03.b(452984831);
	    paletteDigitU0 = E03.b(234881023);
	    // paletteDigitV0 to paletteDigitBU0 take a descending run of literals, from 4278190080
	    // down to 218103808, switching from c to b after paletteDigitY0.
	    paletteDigitV0 = E03.c(4278190080L);
	    paletteDigitW0 = E03.c(3422552064L);
	    paletteDigitX0 = E03.c(2785017856L);
	    // 2147483648 is one past Integer.MAX_VALUE and cannot be written without the L suffix, so
	    // it goes to c, the only method here called with long literals.
	    paletteDigitY0 = E03.c(2147483648L);
	    paletteDigitZ0 = E03.b(855638016);
	    paletteDigitAU0 = E03.b(436207616);
	    paletteDigitBU0 = E03.b(218103808);
	    // paletteDigitCU0 and paletteDigitDU0 are the last two b calls; every later field passes a
	    // long literal to c.
	    paletteDigitCU0 = E03.b(259030425);
	    paletteDigitDU0 = E03.b(1715355198);
	    paletteDigitEU0 = E03.c(4292605419L);
	    paletteDigitFU0 = E03.c(4294828513L);
	    paletteDigitGU0 = E03.c(4294959539L);
	    paletteDigitHU0 = E03.c(4293318888L);
	    paletteDigitIU0 = E03.c(4291224057L);
	    paletteDigitJU0 = E03.c(4292862971L);
	    paletteDigitKU0 = E03.c(4292603381L);
	    paletteDigitLU0 = E03.c(4279284344L);
	    paletteDigitMU0 = E03.c(4293808494L);
	    paletteDigitNU0 = E03.c(4293366030L);
	    paletteDigitOU0 = E03.c(4286928268L);
	    paletteDigitPU0 = E03.c(4278221541L);
	    paletteDigitQU0 = E03.c(4284577510L);
	    // paletteDigitRU0 repeats paletteUpperG's literal 4283532185 in a separate call.
	    paletteDigitRU0 = E03.c(4283532185L);
	}
}
