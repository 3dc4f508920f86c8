/*
 * Declares int constants only, grouped into four static nested holders for integer, color,
 * drawable and string entries, with no methods and no shared state. Each value written in
 * hexadecimal equals the suffix of its name; for example, 2131034124 is 0x7F05000C. Every value
 * has 0x7F in its top byte, and its second byte is fixed per holder: 0x05, 0x06, 0x08 or 0x0F.
 * Each field is static final and set from a literal, so javac copies the number into any class
 * that reads it, and a changed value only reaches callers once they are recompiled.
 */
package app.resources;

/**
 * Outer holder that only groups the four nested classes. Reads go through a qualified path such as
 * ResourceIds.StringIds.STRING_7F0F0037, and no instance is needed because every member is static.
 * The second byte differs between holders, so no number appears in two holders. Within a holder
 * the low sixteen bits differ for every entry, so every value here is unique and can serve as a
 * switch case label or a map key without clashing.
 */
public final class ResourceIds {


	/**
	 * Holder with a single entry whose second byte is 0x05. Its value splits with plain bit
	 * operations: (value >>> 16) & 0xFF gives 0x05, and value & 0xFFFF gives the entry index
	 * 0x000C. The same two expressions work for every constant in the other holders.
	 */
	public static final class IntegerIds {
		/**
		 * Worked check: 0x7F000000 is 2130706432, adding 0x050000 (327680) reaches 2131034112, and
		 * the entry 0x0C adds 12, giving the 2131034124 stored here. The top byte 0x7F keeps the
		 * sign bit clear, so this value and every other value stays positive in a signed int.
		 */
		public static final int INTEGER_7F05000C = 2131034124;
	}

	/**
	 * Color holder; every value has 0x06 as its second byte, so each lies between 0x7F060000
	 * (2131099648) and 0x7F06FFFF. Entries are listed in ascending order, which matches ascending
	 * hexadecimal suffixes, so a new entry can be placed by its suffix to keep that order. The
	 * entry indexes are not contiguous, so a neighbouring constant cannot be reached by adding one
	 * across a jump.
	 */
	public static final class ColorIds {
		/**
		 * Worked check: base 2131099648 plus entry 0x36 (54) gives 2131099702. The next constant,
		 * 0x37, is one higher at 2131099703, because consecutive suffixes differ by exactly one in
		 * value.
		 */
		public static final int COLOR_7F060036 = 2131099702;
		public static final int COLOR_7F060037 = 2131099703;
		public static final int COLOR_7F06004A = 2131099722;
		public static final int COLOR_7F06004B = 2131099723;
		public static final int COLOR_7F06004C = 2131099724;
		public static final int COLOR_7F06004D = 2131099725;
		public static final int COLOR_7F06004E = 2131099726;
		public static final int COLOR_7F060060 = 2131099744;
		public static final int COLOR_7F060061 = 2131099745;
		public static final int COLOR_7F06006C = 2131099756;
		public static final int COLOR_7F06006D = 2131099757;
		/**
		 * Run 0x071 through 0x074 is contiguous: four values from 2131099761 to 2131099764, each
		 * one more than the last.
		 */
		public static final int COLOR_7F060071 = 2131099761;
		public static final int COLOR_7F060072 = 2131099762;
		public static final int COLOR_7F060073 = 2131099763;
		public static final int COLOR_7F060074 = 2131099764;
		public static final int COLOR_7F06007C = 2131099772;
		public static final int COLOR_7F060082 = 2131099778;
		public static final int COLOR_7F060083 = 2131099779;
		public static final int COLOR_7F060084 = 2131099780;
		public static final int COLOR_7F060085 = 2131099781;
		public static final int COLOR_7F060086 = 2131099782;
		public static final int COLOR_7F060087 = 2131099783;
		public static final int COLOR_7F060089 = 2131099785;
		public static final int COLOR_7F0600B8 = 2131099832;
		public static final int COLOR_7F0600C1 = 2131099841;
		public static final int COLOR_7F0600C4 = 2131099844;

		/**
		 * The blank line above splits the list but changes nothing. Ordering continues with 0x0C4
		 * (2131099844) followed by 0x0CF (2131099855), a step of 11 rather than 1.
		 */
		public static final int COLOR_7F0600CF = 2131099855;
		/**
		 * Jump from 0x0CF to 0x135, a step of 102 in both the suffix (309 minus 207) and the
		 * decimal value (2131099957 minus 2131099855).
		 */
		public static final int COLOR_7F060135 = 2131099957;
		public static final int COLOR_7F060136 = 2131099958;
		public static final int COLOR_7F060137 = 2131099959;
		public static final int COLOR_7F06013B = 2131099963;
		public static final int COLOR_7F060149 = 2131099977;
		public static final int COLOR_7F060152 = 2131099986;
		public static final int COLOR_7F060153 = 2131099987;
		public static final int COLOR_7F06015A = 2131099994;
		public static final int COLOR_7F06015C = 2131099996;
		public static final int COLOR_7F06015E = 2131099998;
		public static final int COLOR_7F060164 = 2131100004;
		public static final int COLOR_7F060165 = 2131100005;
		/**
		 * Suffix 0x2E5 is 741, so this value is 2131099648 + 741 = 2131100389. The run that
		 * follows climbs by one through 0x2ED, then steps to 0x2F4.
		 */
		public static final int COLOR_7F0602E5 = 2131100389;
		public static final int COLOR_7F0602E7 = 2131100391;
		public static final int COLOR_7F0602E8 = 2131100392;
		public static final int COLOR_7F0602E9 = 2131100393;
		public static final int COLOR_7F0602EA = 2131100394;
		public static final int COLOR_7F0602EB = 2131100395;
		public static final int COLOR_7F0602EC = 2131100396;
		public static final int COLOR_7F0602ED = 2131100397;
		public static final int COLOR_7F0602F4 = 2131100404;
		public static final int COLOR_7F0602F7 = 2131100407;
		public static final int COLOR_7F0602F8 = 2131100408;
		public static final int COLOR_7F0602F9 = 2131100409;
		public static final int COLOR_7F0602FA = 2131100410;
		public static final int COLOR_7F0602FB = 2131100411;
		public static final int COLOR_7F0602FC = 2131100412;
		public static final int COLOR_7F0602FD = 2131100413;
		public static final int COLOR_7F0602FE = 2131100414;
		public static final int COLOR_7F0602FF = 2131100415;
		public static final int COLOR_7F060300 = 2131100416;
		public static final int COLOR_7F060301 = 2131100417;
		public static final int COLOR_7F060302 = 2131100418;
		public static final int COLOR_7F060309 = 2131100425;
		public static final int COLOR_7F06032D = 2131100461;
		public static final int COLOR_7F06032E = 2131100462;
		public static final int COLOR_7F06032F = 2131100463;
		public static final int COLOR_7F060330 = 2131100464;
		public static final int COLOR_7F060379 = 2131100537;
		public static final int COLOR_7F060388 = 2131100552;
		/**
		 * Index 0x540 is 1344, putting this value at 2131100992. The step from 0x388 (904) just
		 * before it is 440, which shows that the index alone, not the position in the list, fixes
		 * each number.
		 */
		public static final int COLOR_7F060540 = 2131100992;
		public static final int COLOR_7F060643 = 2131101251;
		public static final int COLOR_7F060661 = 2131101281;
		public static final int COLOR_7F060662 = 2131101282;
		public static final int COLOR_7F0606A4 = 2131101348;
		public static final int COLOR_7F0606A8 = 2131101352;
		public static final int COLOR_7F0606A9 = 2131101353;
		/**
		 * Run 0x704 through 0x71A holds 23 consecutive values, from 2131101444 (2131099648 + 1796)
		 * up to 2131101466.
		 */
		public static final int COLOR_7F060704 = 2131101444;
		public static final int COLOR_7F060705 = 2131101445;
		public static final int COLOR_7F060706 = 2131101446;
		public static final int COLOR_7F060707 = 2131101447;
		public static final int COLOR_7F060708 = 2131101448;
		public static final int COLOR_7F060709 = 2131101449;
		public static final int COLOR_7F06070A = 2131101450;
		public static final int COLOR_7F06070B = 2131101451;
		public static final int COLOR_7F06070C = 2131101452;
		public static final int COLOR_7F06070D = 2131101453;
		public static final int COLOR_7F06070E = 2131101454;
		public static final int COLOR_7F06070F = 2131101455;
		public static final int COLOR_7F060710 = 2131101456;
		public static final int COLOR_7F060711 = 2131101457;
		public static final int COLOR_7F060712 = 2131101458;
		public static final int COLOR_7F060713 = 2131101459;
		public static final int COLOR_7F060714 = 2131101460;
		public static final int COLOR_7F060715 = 2131101461;
		public static final int COLOR_7F060716 = 2131101462;
		public static final int COLOR_7F060717 = 2131101463;
		public static final int COLOR_7F060718 = 2131101464;
		public static final int COLOR_7F060719 = 2131101465;
		public static final int COLOR_7F06071A = 2131101466;
		/**
		 * Run 0x759 through 0x75C: 0x759 is 1881, giving 2131101529, followed by three values each
		 * one higher.
		 */
		public static final int COLOR_7F060759 = 2131101529;
		public static final int COLOR_7F06075A = 2131101530;
		public static final int COLOR_7F06075B = 2131101531;
		public static final int COLOR_7F06075C = 2131101532;
		/**
		 * Run 0x764 through 0x76C holds nine consecutive values starting at 2131101540 (2131099648
		 * + 1892).
		 */
		public static final int COLOR_7F060764 = 2131101540;
		public static final int COLOR_7F060765 = 2131101541;
		public static final int COLOR_7F060766 = 2131101542;
		public static final int COLOR_7F060767 = 2131101543;
		public static final int COLOR_7F060768 = 2131101544;
		public static final int COLOR_7F060769 = 2131101545;
		public static final int COLOR_7F06076A = 2131101546;
		public static final int COLOR_7F06076B = 2131101547;
		public static final int COLOR_7F06076C = 2131101548;
		public static final int COLOR_7F060775 = 2131101557;
		public static final int COLOR_7F060776 = 2131101558;
		public static final int COLOR_7F060780 = 2131101568;
		public static final int COLOR_7F060784 = 2131101572;
		public static final int COLOR_7F060785 = 2131101573;
		/**
		 * Run 0x78A through 0x7A3 holds 26 consecutive values, from 2131101578 (base plus 1930) to
		 * 2131101603.
		 */
		public static final int COLOR_7F06078A = 2131101578;
		public static final int COLOR_7F06078B = 2131101579;
		public static final int COLOR_7F06078C = 2131101580;
		public static final int COLOR_7F06078D = 2131101581;
		public static final int COLOR_7F06078E = 2131101582;
		public static final int COLOR_7F06078F = 2131101583;
		public static final int COLOR_7F060790 = 2131101584;
		public static final int COLOR_7F060791 = 2131101585;
		public static final int COLOR_7F060792 = 2131101586;
		public static final int COLOR_7F060793 = 2131101587;
		public static final int COLOR_7F060794 = 2131101588;
		public static final int COLOR_7F060795 = 2131101589;
		public static final int COLOR_7F060796 = 2131101590;
		public static final int COLOR_7F060797 = 2131101591;
		public static final int COLOR_7F060798 = 2131101592;
		public static final int COLOR_7F060799 = 2131101593;
		public static final int COLOR_7F06079A = 2131101594;
		public static final int COLOR_7F06079B = 2131101595;
		public static final int COLOR_7F06079C = 2131101596;
		public static final int COLOR_7F06079D = 2131101597;
		public static final int COLOR_7F06079E = 2131101598;
		public static final int COLOR_7F06079F = 2131101599;
		public static final int COLOR_7F0607A0 = 2131101600;
		public static final int COLOR_7F0607A1 = 2131101601;
		public static final int COLOR_7F0607A2 = 2131101602;
		public static final int COLOR_7F0607A3 = 2131101603;
		/**
		 * 0x7FF is 2047, so this value, 2131101695, sits just below 0x7F060800. The next constant
		 * is 0x801 at 2131101697, two higher, so nothing is one above this value in the list.
		 */
		public static final int COLOR_7F0607FF = 2131101695;
		public static final int COLOR_7F060801 = 2131101697;
		public static final int COLOR_7F060802 = 2131101698;
		public static final int COLOR_7F060803 = 2131101699;
		public static final int COLOR_7F060804 = 2131101700;
		public static final int COLOR_7F06080A = 2131101706;
		public static final int COLOR_7F06080B = 2131101707;
		public static final int COLOR_7F060829 = 2131101737;
		public static final int COLOR_7F06082A = 2131101738;
		public static final int COLOR_7F06082B = 2131101739;
		public static final int COLOR_7F06082C = 2131101740;
		public static final int COLOR_7F060834 = 2131101748;
		public static final int COLOR_7F060835 = 2131101749;
		public static final int COLOR_7F060836 = 2131101750;
		public static final int COLOR_7F060837 = 2131101751;
		/**
		 * Run 0x843 through 0x858 holds 22 consecutive values, from 2131101763 (base plus 2115) to
		 * 2131101784.
		 */
		public static final int COLOR_7F060843 = 2131101763;
		public static final int COLOR_7F060844 = 2131101764;
		public static final int COLOR_7F060845 = 2131101765;
		public static final int COLOR_7F060846 = 2131101766;
		public static final int COLOR_7F060847 = 2131101767;
		public static final int COLOR_7F060848 = 2131101768;
		public static final int COLOR_7F060849 = 2131101769;
		public static final int COLOR_7F06084A = 2131101770;
		public static final int COLOR_7F06084B = 2131101771;
		public static final int COLOR_7F06084C = 2131101772;
		public static final int COLOR_7F06084D = 2131101773;
		public static final int COLOR_7F06084E = 2131101774;
		public static final int COLOR_7F06084F = 2131101775;
		public static final int COLOR_7F060850 = 2131101776;
		public static final int COLOR_7F060851 = 2131101777;
		public static final int COLOR_7F060852 = 2131101778;
		public static final int COLOR_7F060853 = 2131101779;
		public static final int COLOR_7F060854 = 2131101780;
		public static final int COLOR_7F060855 = 2131101781;
		public static final int COLOR_7F060856 = 2131101782;
		public static final int COLOR_7F060857 = 2131101783;
		public static final int COLOR_7F060858 = 2131101784;
		public static final int COLOR_7F06085B = 2131101787;
		public static final int COLOR_7F06085C = 2131101788;
		/**
		 * 0x874 is 2164, giving 2131101812. The next entry, 0x880, is twelve higher.
		 */
		public static final int COLOR_7F060874 = 2131101812;
		/**
		 * Run 0x880 through 0x885 holds six consecutive values starting at 2131101824 (base plus
		 * 2176).
		 */
		public static final int COLOR_7F060880 = 2131101824;
		public static final int COLOR_7F060881 = 2131101825;
		public static final int COLOR_7F060882 = 2131101826;
		public static final int COLOR_7F060883 = 2131101827;
		public static final int COLOR_7F060884 = 2131101828;
		public static final int COLOR_7F060885 = 2131101829;
		public static final int COLOR_7F06088D = 2131101837;
		public static final int COLOR_7F06088E = 2131101838;
		public static final int COLOR_7F0608AB = 2131101867;
		public static final int COLOR_7F0608AC = 2131101868;
		public static final int COLOR_7F0608AD = 2131101869;
		/**
		 * Run 0x8AF through 0x8BE holds 16 consecutive values, from 2131101871 (base plus 2223) to
		 * 2131101886. It is followed by a step of two to 0x8C0.
		 */
		public static final int COLOR_7F0608AF = 2131101871;
		public static final int COLOR_7F0608B0 = 2131101872;
		public static final int COLOR_7F0608B1 = 2131101873;
		public static final int COLOR_7F0608B2 = 2131101874;
		public static final int COLOR_7F0608B3 = 2131101875;
		public static final int COLOR_7F0608B4 = 2131101876;
		public static final int COLOR_7F0608B5 = 2131101877;
		public static final int COLOR_7F0608B6 = 2131101878;
		public static final int COLOR_7F0608B7 = 2131101879;
		public static final int COLOR_7F0608B8 = 2131101880;
		public static final int COLOR_7F0608B9 = 2131101881;
		public static final int COLOR_7F0608BA = 2131101882;
		public static final int COLOR_7F0608BB = 2131101883;
		public static final int COLOR_7F0608BC = 2131101884;
		public static final int COLOR_7F0608BD = 2131101885;
		public static final int COLOR_7F0608BE = 2131101886;
		/**
		 * Run 0x8C0 through 0x8C5 holds six consecutive values from 2131101888, then a step of two
		 * leads to 0x8C7.
		 */
		public static final int COLOR_7F0608C0 = 2131101888;
		public static final int COLOR_7F0608C1 = 2131101889;
		public static final int COLOR_7F0608C2 = 2131101890;
		public static final int COLOR_7F0608C3 = 2131101891;
		public static final int COLOR_7F0608C4 = 2131101892;
		public static final int COLOR_7F0608C5 = 2131101893;
		public static final int COLOR_7F0608C7 = 2131101895;
		/**
		 * 0x95D is 2397, giving 2131102045. This starts a run of five consecutive values ending at
		 * 0x961 (2131102049).
		 */
		public static final int COLOR_7F06095D = 2131102045;
		public static final int COLOR_7F06095E = 2131102046;
		public static final int COLOR_7F06095F = 2131102047;
		public static final int COLOR_7F060960 = 2131102048;
		public static final int COLOR_7F060961 = 2131102049;
		/**
		 * Last color entry: 0x9A1 is 2465, so 2131099648 + 2465 = 2131102113. It is the largest
		 * color value and still below 0x7F070000 (2131165184), the first number whose second byte
		 * is 0x07.
		 */
		public static final int COLOR_7F0609A1 = 2131102113;
	}

	/**
	 * Drawable holder; its second byte is 0x08 and its base is 0x7F080000 = 2131230720. Entries
	 * are listed in ascending order, and the run 0x7B8 through 0x7BF gives eight consecutive
	 * values, 2131232696 to 2131232703.
	 */
	public static final class DrawableIds {
		/**
		 * Worked check: 2131230720 + 0x1C8 (456) = 2131231176.
		 */
		public static final int DRAWABLE_7F0801C8 = 2131231176;
		public static final int DRAWABLE_7F08071C = 2131232540;
		public static final int DRAWABLE_7F080722 = 2131232546;
		public static final int DRAWABLE_7F08073F = 2131232575;
		public static final int DRAWABLE_7F080744 = 2131232580;
		public static final int DRAWABLE_7F0807B8 = 2131232696;
		public static final int DRAWABLE_7F0807B9 = 2131232697;
		public static final int DRAWABLE_7F0807BA = 2131232698;
		public static final int DRAWABLE_7F0807BB = 2131232699;
		public static final int DRAWABLE_7F0807BC = 2131232700;
		public static final int DRAWABLE_7F0807BD = 2131232701;
		public static final int DRAWABLE_7F0807BE = 2131232702;
		public static final int DRAWABLE_7F0807BF = 2131232703;
		/**
		 * 0xC60 is 3168: 2131230720 + 3168 = 2131233888. 0xC61 follows one higher.
		 */
		public static final int DRAWABLE_7F080C60 = 2131233888;
		public static final int DRAWABLE_7F080C61 = 2131233889;
		/**
		 * Last drawable entry: 0xCD9 is 3289, giving 2131234009, the largest drawable value.
		 */
		public static final int DRAWABLE_7F080CD9 = 2131234009;
	}

	/**
	 * String holder; its second byte is 0x0F and its base is 0x7F0F0000 = 2131689472. Every string
	 * value lies above every color and drawable value because 0x0F exceeds 0x06 and 0x08 in the
	 * second byte. Sorting all values by number therefore also groups them by holder, in the order
	 * integer, color, drawable, string.
	 */
	public static final class StringIds {
		/**
		 * Worked check: 2131689472 + 0x37 (55) = 2131689527. The run 0x037 through 0x03E is eight
		 * consecutive values.
		 */
		public static final int STRING_7F0F0037 = 2131689527;
		public static final int STRING_7F0F0038 = 2131689528;
		public static final int STRING_7F0F0039 = 2131689529;
		public static final int STRING_7F0F003A = 2131689530;
		public static final int STRING_7F0F003B = 2131689531;
		public static final int STRING_7F0F003C = 2131689532;
		public static final int STRING_7F0F003D = 2131689533;
		public static final int STRING_7F0F003E = 2131689534;
		public static final int STRING_7F0F0049 = 2131689545;
		public static final int STRING_7F0F004C = 2131689548;
		public static final int STRING_7F0F004D = 2131689549;
		public static final int STRING_7F0F004F = 2131689551;
		public static final int STRING_7F0F0050 = 2131689552;
		public static final int STRING_7F0F0051 = 2131689553;
		public static final int STRING_7F0F0053 = 2131689555;
		public static final int STRING_7F0F0056 = 2131689558;
		public static final int STRING_7F0F0057 = 2131689559;
		public static final int STRING_7F0F0058 = 2131689560;
		public static final int STRING_7F0F0059 = 2131689561;
		public static final int STRING_7F0F005A = 2131689562;
		public static final int STRING_7F0F005B = 2131689563;
		public static final int STRING_7F0F005E = 2131689566;
		public static final int STRING_7F0F005F = 2131689567;
		public static final int STRING_7F0F0060 = 2131689568;
		public static final int STRING_7F0F0061 = 2131689569;
		public static final int STRING_7F0F0062 = 2131689570;
		public static final int STRING_7F0F0063 = 2131689571;
		public static final int STRING_7F0F0064 = 2131689572;
		public static final int STRING_7F0F0065 = 2131689573;
		public static final int STRING_7F0F0066 = 2131689574;
		public static final int STRING_7F0F0068 = 2131689576;
		public static final int STRING_7F0F0069 = 2131689577;
		public static final int STRING_7F0F006A = 2131689578;
		public static final int STRING_7F0F006B = 2131689579;
		public static final int STRING_7F0F006C = 2131689580;
		public static final int STRING_7F0F006D = 2131689581;
		public static final int STRING_7F0F006E = 2131689582;
		public static final int STRING_7F0F006F = 2131689583;
		public static final int STRING_7F0F0070 = 2131689584;
		public static final int STRING_7F0F0075 = 2131689589;
		public static final int STRING_7F0F007D = 2131689597;
		public static final int STRING_7F0F007E = 2131689598;
		public static final int STRING_7F0F007F = 2131689599;
		public static final int STRING_7F0F0083 = 2131689603;
		public static final int STRING_7F0F0088 = 2131689608;
		public static final int STRING_7F0F008C = 2131689612;
		public static final int STRING_7F0F008E = 2131689614;
		public static final int STRING_7F0F0090 = 2131689616;
		public static final int STRING_7F0F0091 = 2131689617;
		public static final int STRING_7F0F00A3 = 2131689635;
		public static final int STRING_7F0F00AB = 2131689643;
		/**
		 * The step from 0x0AB to 0x116 is 278 − 171 = 107, matched by 2131689750 − 2131689643 =
		 * 107.
		 */
		public static final int STRING_7F0F0116 = 2131689750;
		public static final int STRING_7F0F0117 = 2131689751;
		public static final int STRING_7F0F0127 = 2131689767;
		public static final int STRING_7F0F0128 = 2131689768;
		public static final int STRING_7F0F012B = 2131689771;
		public static final int STRING_7F0F012C = 2131689772;
		public static final int STRING_7F0F0139 = 2131689785;
		public static final int STRING_7F0F013A = 2131689786;
		public static final int STRING_7F0F013C = 2131689788;
		public static final int STRING_7F0F013D = 2131689789;
		public static final int STRING_7F0F013F = 2131689791;
		public static final int STRING_7F0F0140 = 2131689792;
		public static final int STRING_7F0F0141 = 2131689793;
		public static final int STRING_7F0F0142 = 2131689794;
		/**
		 * 0x330 is 816, so 2131689472 + 816 = 2131690288. The index jumps here from 0x142 (322) on
		 * the line before.
		 */
		public static final int STRING_7F0F0330 = 2131690288;
		public static final int STRING_7F0F0339 = 2131690297;
		public static final int STRING_7F0F0343 = 2131690307;
		public static final int STRING_7F0F0345 = 2131690309;
		public static final int STRING_7F0F0346 = 2131690310;
		public static final int STRING_7F0F0347 = 2131690311;
		public static final int STRING_7F0F0348 = 2131690312;
		public static final int STRING_7F0F0349 = 2131690313;
		public static final int STRING_7F0F034A = 2131690314;
		/**
		 * 0x3F8 is 1016, giving 2131690488.
		 */
		public static final int STRING_7F0F03F8 = 2131690488;
		public static final int STRING_7F0F0411 = 2131690513;
		/**
		 * Run 0x41E through 0x424 holds seven consecutive values from 2131690526 (base plus 1054).
		 * After a step of two, 0x426 through 0x42F holds ten more.
		 */
		public static final int STRING_7F0F041E = 2131690526;
		public static final int STRING_7F0F041F = 2131690527;
		public static final int STRING_7F0F0420 = 2131690528;
		public static final int STRING_7F0F0421 = 2131690529;
		public static final int STRING_7F0F0422 = 2131690530;
		public static final int STRING_7F0F0423 = 2131690531;
		public static final int STRING_7F0F0424 = 2131690532;
		public static final int STRING_7F0F0426 = 2131690534;
		public static final int STRING_7F0F0427 = 2131690535;
		public static final int STRING_7F0F0428 = 2131690536;
		public static final int STRING_7F0F0429 = 2131690537;
		public static final int STRING_7F0F042A = 2131690538;
		public static final int STRING_7F0F042B = 2131690539;
		public static final int STRING_7F0F042C = 2131690540;
		public static final int STRING_7F0F042D = 2131690541;
		public static final int STRING_7F0F042E = 2131690542;
		public static final int STRING_7F0F042F = 2131690543;
		/**
		 * 0x454 is 1108, giving 2131690580. A step of two then leads to 0x456 and 0x457.
		 */
		public static final int STRING_7F0F0454 = 2131690580;
		public static final int STRING_7F0F0456 = 2131690582;
		public static final int STRING_7F0F0457 = 2131690583;
		public static final int STRING_7F0F046E = 2131690606;
		public static final int STRING_7F0F046F = 2131690607;
		public static final int STRING_7F0F0470 = 2131690608;
		public static final int STRING_7F0F0471 = 2131690609;
		public static final int STRING_7F0F0475 = 2131690613;
		public static final int STRING_7F0F0476 = 2131690614;
		public static final int STRING_7F0F047B = 2131690619;
		public static final int STRING_7F0F047C = 2131690620;
		public static final int STRING_7F0F0480 = 2131690624;
		public static final int STRING_7F0F0482 = 2131690626;
		public static final int STRING_7F0F0484 = 2131690628;
		public static final int STRING_7F0F0486 = 2131690630;
		public static final int STRING_7F0F048E = 2131690638;
		public static final int STRING_7F0F048F = 2131690639;
		public static final int STRING_7F0F0490 = 2131690640;
		public static final int STRING_7F0F0491 = 2131690641;
		public static final int STRING_7F0F0495 = 2131690645;
		public static final int STRING_7F0F0496 = 2131690646;
		public static final int STRING_7F0F0497 = 2131690647;
		public static final int STRING_7F0F049B = 2131690651;
		public static final int STRING_7F0F049C = 2131690652;
		public static final int STRING_7F0F04C6 = 2131690694;
		public static final int STRING_7F0F04E6 = 2131690726;
		/**
		 * 0x4EB is 1259, giving 2131690731, the first of five consecutive values ending at 0x4EF.
		 */
		public static final int STRING_7F0F04EB = 2131690731;
		public static final int STRING_7F0F04EC = 2131690732;
		public static final int STRING_7F0F04ED = 2131690733;
		public static final int STRING_7F0F04EE = 2131690734;
		public static final int STRING_7F0F04EF = 2131690735;
		public static final int STRING_7F0F04F2 = 2131690738;
		public static final int STRING_7F0F04F3 = 2131690739;
		public static final int STRING_7F0F04F6 = 2131690742;
		public static final int STRING_7F0F04F7 = 2131690743;
		public static final int STRING_7F0F04F8 = 2131690744;
		public static final int STRING_7F0F04F9 = 2131690745;
		public static final int STRING_7F0F04FA = 2131690746;
		public static final int STRING_7F0F04FB = 2131690747;
		public static final int STRING_7F0F04FC = 2131690748;
		public static final int STRING_7F0F04FE = 2131690750;
		public static final int STRING_7F0F04FF = 2131690751;
		public static final int STRING_7F0F0500 = 2131690752;
		public static final int STRING_7F0F050F = 2131690767;
		/**
		 * 0x582 is 1410: 2131689472 + 1410 = 2131690882.
		 */
		public static final int STRING_7F0F0582 = 2131690882;
		public static final int STRING_7F0F0583 = 2131690883;
		public static final int STRING_7F0F0584 = 2131690884;
		public static final int STRING_7F0F0585 = 2131690885;
		public static final int STRING_7F0F0588 = 2131690888;
		public static final int STRING_7F0F0591 = 2131690897;
		public static final int STRING_7F0F0593 = 2131690899;
		public static final int STRING_7F0F059F = 2131690911;
		public static final int STRING_7F0F05A1 = 2131690913;
		public static final int STRING_7F0F05A2 = 2131690914;
		public static final int STRING_7F0F05AC = 2131690924;
		public static final int STRING_7F0F05B9 = 2131690937;
		public static final int STRING_7F0F05BD = 2131690941;
		public static final int STRING_7F0F05BE = 2131690942;
		public static final int STRING_7F0F05DF = 2131690975;
		public static final int STRING_7F0F05E0 = 2131690976;
		public static final int STRING_7F0F05E1 = 2131690977;
		public static final int STRING_7F0F05E2 = 2131690978;
		public static final int STRING_7F0F0614 = 2131691028;
		public static final int STRING_7F0F0615 = 2131691029;
		public static final int STRING_7F0F0616 = 2131691030;
		public static final int STRING_7F0F061B = 2131691035;
		public static final int STRING_7F0F061C = 2131691036;
		public static final int STRING_7F0F0620 = 2131691040;
		public static final int STRING_7F0F0623 = 2131691043;
		public static final int STRING_7F0F0624 = 2131691044;
		public static final int STRING_7F0F0625 = 2131691045;
		public static final int STRING_7F0F062A = 2131691050;
		public static final int STRING_7F0F062B = 2131691051;
		public static final int STRING_7F0F062C = 2131691052;
		public static final int STRING_7F0F062D = 2131691053;
		/**
		 * 0x643 is 1603, giving 2131691075.
		 */
		public static final int STRING_7F0F0643 = 2131691075;
		public static final int STRING_7F0F0644 = 2131691076;
		public static final int STRING_7F0F0647 = 2131691079;
		public static final int STRING_7F0F0648 = 2131691080;
		public static final int STRING_7F0F0649 = 2131691081;
		public static final int STRING_7F0F064A = 2131691082;
		public static final int STRING_7F0F064B = 2131691083;
		public static final int STRING_7F0F064C = 2131691084;
		public static final int STRING_7F0F064E = 2131691086;
		public static final int STRING_7F0F064F = 2131691087;
		public static final int STRING_7F0F0650 = 2131691088;
		public static final int STRING_7F0F0651 = 2131691089;
		public static final int STRING_7F0F0653 = 2131691091;
		public static final int STRING_7F0F0654 = 2131691092;
		public static final int STRING_7F0F0655 = 2131691093;
		public static final int STRING_7F0F0656 = 2131691094;
		public static final int STRING_7F0F0657 = 2131691095;
		public static final int STRING_7F0F065B = 2131691099;
		public static final int STRING_7F0F065C = 2131691100;
		public static final int STRING_7F0F065D = 2131691101;
		public static final int STRING_7F0F0663 = 2131691107;
		/**
		 * Run 0x665 through 0x672 holds 14 consecutive values, from 2131691109 to 2131691122.
		 */
		public static final int STRING_7F0F0665 = 2131691109;
		public static final int STRING_7F0F0666 = 2131691110;
		public static final int STRING_7F0F0667 = 2131691111;
		public static final int STRING_7F0F0668 = 2131691112;
		public static final int STRING_7F0F0669 = 2131691113;
		public static final int STRING_7F0F066A = 2131691114;
		public static final int STRING_7F0F066B = 2131691115;
		public static final int STRING_7F0F066C = 2131691116;
		public static final int STRING_7F0F066D = 2131691117;
		public static final int STRING_7F0F066E = 2131691118;
		public static final int STRING_7F0F066F = 2131691119;
		public static final int STRING_7F0F0670 = 2131691120;
		public static final int STRING_7F0F0671 = 2131691121;
		public static final int STRING_7F0F0672 = 2131691122;
		/**
		 * 0x6C4 (1732) gives 2131691204. The run 0x6D4 through 0x6E0 that follows holds 13
		 * consecutive values.
		 */
		public static final int STRING_7F0F06C4 = 2131691204;
		public static final int STRING_7F0F06C5 = 2131691205;
		public static final int STRING_7F0F06C6 = 2131691206;
		public static final int STRING_7F0F06D4 = 2131691220;
		public static final int STRING_7F0F06D5 = 2131691221;
		public static final int STRING_7F0F06D6 = 2131691222;
		public static final int STRING_7F0F06D7 = 2131691223;
		public static final int STRING_7F0F06D8 = 2131691224;
		public static final int STRING_7F0F06D9 = 2131691225;
		public static final int STRING_7F0F06DA = 2131691226;
		public static final int STRING_7F0F06DB = 2131691227;
		public static final int STRING_7F0F06DC = 2131691228;
		public static final int STRING_7F0F06DD = 2131691229;
		public static final int STRING_7F0F06DE = 2131691230;
		public static final int STRING_7F0F06DF = 2131691231;
		public static final int STRING_7F0F06E0 = 2131691232;
		public static final int STRING_7F0F06F6 = 2131691254;
		public static final int STRING_7F0F0707 = 2131691271;
		public static final int STRING_7F0F0708 = 2131691272;
		/**
		 * 0x7ED is 2029, giving 2131691501. The next entry, 0x81F (2079), is 50 higher.
		 */
		public static final int STRING_7F0F07ED = 2131691501;
		public static final int STRING_7F0F081F = 2131691551;
		public static final int STRING_7F0F0822 = 2131691554;
		public static final int STRING_7F0F0825 = 2131691557;
		public static final int STRING_7F0F0826 = 2131691558;
		public static final int STRING_7F0F0827 = 2131691559;
		public static final int STRING_7F0F0828 = 2131691560;
		public static final int STRING_7F0F0829 = 2131691561;
		public static final int STRING_7F0F082A = 2131691562;
		public static final int STRING_7F0F082B = 2131691563;
		public static final int STRING_7F0F082C = 2131691564;
		public static final int STRING_7F0F082D = 2131691565;
		/**
		 * 0x84E is 2126, giving 2131691598.
		 */
		public static final int STRING_7F0F084E = 2131691598;
		public static final int STRING_7F0F0859 = 2131691609;
		public static final int STRING_7F0F085A = 2131691610;
		public static final int STRING_7F0F085F = 2131691615;
		public static final int STRING_7F0F0860 = 2131691616;
		public static final int STRING_7F0F0861 = 2131691617;
		public static final int STRING_7F0F0862 = 2131691618;
		public static final int STRING_7F0F0863 = 2131691619;
		public static final int STRING_7F0F0864 = 2131691620;
		/**
		 * 0x91F is 2335: 2131689472 + 2335 = 2131691807. This starts six consecutive values ending
		 * at 0x924.
		 */
		public static final int STRING_7F0F091F = 2131691807;
		public static final int STRING_7F0F0920 = 2131691808;
		public static final int STRING_7F0F0921 = 2131691809;
		public static final int STRING_7F0F0922 = 2131691810;
		public static final int STRING_7F0F0923 = 2131691811;
		public static final int STRING_7F0F0924 = 2131691812;
		public static final int STRING_7F0F0937 = 2131691831;
		public static final int STRING_7F0F0938 = 2131691832;
		public static final int STRING_7F0F0939 = 2131691833;
		public static final int STRING_7F0F093A = 2131691834;
		public static final int STRING_7F0F093D = 2131691837;
		public static final int STRING_7F0F093E = 2131691838;
		public static final int STRING_7F0F093F = 2131691839;
		/**
		 * 0x948 is 2376, giving 2131691848, the first of three consecutive values.
		 */
		public static final int STRING_7F0F0948 = 2131691848;
		public static final int STRING_7F0F0949 = 2131691849;
		public static final int STRING_7F0F094A = 2131691850;
		public static final int STRING_7F0F0955 = 2131691861;
		public static final int STRING_7F0F0956 = 2131691862;
		public static final int STRING_7F0F0957 = 2131691863;
		public static final int STRING_7F0F0958 = 2131691864;
		/**
		 * 0x9B9 is 2489, giving 2131691961.
		 */
		public static final int STRING_7F0F09B9 = 2131691961;
		public static final int STRING_7F0F09BA = 2131691962;
		public static final int STRING_7F0F09BB = 2131691963;
		public static final int STRING_7F0F09BC = 2131691964;
		public static final int STRING_7F0F09BE = 2131691966;
		public static final int STRING_7F0F09C9 = 2131691977;
		public static final int STRING_7F0F09CA = 2131691978;
		public static final int STRING_7F0F09CB = 2131691979;
		public static final int STRING_7F0F09CC = 2131691980;
		public static final int STRING_7F0F09CE = 2131691982;
		public static final int STRING_7F0F09CF = 2131691983;
		public static final int STRING_7F0F09D0 = 2131691984;
		public static final int STRING_7F0F09D1 = 2131691985;
		public static final int STRING_7F0F09D3 = 2131691987;
		public static final int STRING_7F0F09D4 = 2131691988;
		public static final int STRING_7F0F09D5 = 2131691989;
		public static final int STRING_7F0F09D6 = 2131691990;
		public static final int STRING_7F0F09D9 = 2131691993;
		/**
		 * Run 0x9E5 through 0x9E9 holds the final five string values, 2131692005 to 2131692009.
		 */
		public static final int STRING_7F0F09E5 = 2131692005;
		public static final int STRING_7F0F09E6 = 2131692006;
		public static final int STRING_7F0F09E7 = 2131692007;
		public static final int STRING_7F0F09E8 = 2131692008;
		/**
		 * Last string entry and the largest value in the file: 0x9E9 is 2537, so 2131689472 + 2537
		 * = 2131692009. A new string constant with a higher index goes after it to keep the
		 * ascending order.
		 */
		public static final int STRING_7F0F09E9 = 2131692009;
	}

}
