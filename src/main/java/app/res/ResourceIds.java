/*
 * Holds fixed integer identifiers, most of them in eight nested holder classes grouped by kind,
 * plus one class that pairs an int array with named index constants into it. Nothing here computes
 * anything: other classes read these static final fields directly. The eight plain holders occupy
 * disjoint numeric ranges that ascend in declaration order, so a value alone tells which holder it
 * came from. StyleableIds ties back to LayoutIds: its array repeats the nine LayoutIds values in
 * the same order, and its index constants address that array.
 */
package app.res;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, and every value sits in a
 * nested static class, so callers write ResourceIds.ColorIds.a and so on. The members are plain
 * ints rather than distinct types, so the compiler will not stop a ColorIds value from being
 * passed where a StringIds value is expected. The grouping is a naming aid only, and any mix-up
 * shows up only in whatever code consumes the number.
 */
public final class ResourceIds {
    /**
     * Lowest of the numeric bands: its largest value, e at 2130772126, is still below the smallest
     * LayoutIds value, 2130969916. The five values are not contiguous. a and b are adjacent, then
     * c sits 88 above b, and d and e follow at steps of 2 and 3.
     */
    public static final class AttrIds {
        /**
         * Every field in these holders is a static final int set from a literal, so it is a
         * compile-time constant. A class that reads it stores the literal in its own bytecode, so
         * changing a value here has no effect on that reader until it is recompiled as well.
         */
        public static final int a = 2130772032;
        public static final int b = 2130772033;
        public static final int c = 2130772121;
        public static final int d = 2130772123;
        public static final int e = 2130772126;
    }

    /**
     * Its nine values are the same numbers, in the same order, as the array StyleableIds.a. A
     * change to either holder must be matched in the other, or a lookup through a StyleableIds
     * index will return a number that no longer equals the matching LayoutIds field.
     */
    public static final class LayoutIds {
        public static final int a = 2130969916;
        /**
         * b through h form an unbroken run from 2130969921 to 2130969927, seven consecutive
         * values, after a gap of five from a.
         */
        public static final int b = 2130969921;
        public static final int c = 2130969922;
        public static final int d = 2130969923;
        public static final int e = 2130969924;
        public static final int f = 2130969925;
        public static final int g = 2130969926;
        public static final int h = 2130969927;
        /**
         * i breaks that run: it is 8 above h (2130969935 against 2130969927), so i cannot be
         * computed as h + 1.
         */
        public static final int i = 2130969935;
    }

    /**
     * Holds 91 values: names a through z, then A through Z, then a0 through M0 once single letters
     * run out. Values rise with each declared name, but the gaps between neighbours vary from 1 to
     * several hundred, so no field can be derived from another by arithmetic.
     */
    public static final class ColorIds {
        public static final int a = 2131099692;
        public static final int b = 2131099693;
        public static final int c = 2131099750;
        public static final int d = 2131099760;
        public static final int e = 2131099769;
        public static final int f = 2131099770;
        public static final int g = 2131099771;
        public static final int h = 2131099805;
        public static final int i = 2131099812;
        public static final int j = 2131099843;
        public static final int k = 2131099845;
        public static final int l = 2131099860;
        /**
         * m through v form a run of ten consecutive values, 2131099897 to 2131099906. The run ends
         * at v, and w resumes four higher at 2131099910.
         */
        public static final int m = 2131099897;
        public static final int n = 2131099898;
        public static final int o = 2131099899;
        public static final int p = 2131099900;
        public static final int q = 2131099901;
        public static final int r = 2131099902;
        public static final int s = 2131099903;
        public static final int t = 2131099904;
        public static final int u = 2131099905;
        public static final int v = 2131099906;
        public static final int w = 2131099910;
        public static final int x = 2131099911;
        public static final int y = 2131099913;
        /**
         * z is 250 above y. Wider steps appear later, for example the 702 from W to X.
         */
        public static final int z = 2131100163;
        public static final int A = 2131100164;
        /**
         * B through G run consecutively from 2131100377 to 2131100382. After a one-value hole, H
         * through L form a second run from 2131100384 to 2131100388.
         */
        public static final int B = 2131100377;
        public static final int C = 2131100378;
        public static final int D = 2131100379;
        public static final int E = 2131100380;
        public static final int F = 2131100381;
        public static final int G = 2131100382;
        public static final int H = 2131100384;
        public static final int I = 2131100385;
        public static final int J = 2131100386;
        public static final int K = 2131100387;
        public static final int L = 2131100388;
        public static final int M = 2131100399;
        /**
         * N through S form a third run of six, 2131100419 to 2131100424, twenty above M.
         */
        public static final int N = 2131100419;
        public static final int O = 2131100420;
        public static final int P = 2131100421;
        public static final int Q = 2131100422;
        public static final int R = 2131100423;
        public static final int S = 2131100424;
        public static final int T = 2131100542;
        public static final int U = 2131100543;
        public static final int V = 2131100545;
        public static final int W = 2131100556;
        /**
         * X, Y, Z and a0 are four consecutive values from 2131101258 to 2131101261, so the run
         * continues across the change from capital to suffixed names.
         */
        public static final int X = 2131101258;
        public static final int Y = 2131101259;
        public static final int Z = 2131101260;
        public static final int a0 = 2131101261;
        public static final int b0 = 2131101289;
        /**
         * c0 through u0 cover 2131101417 to 2131101435 with no holes, 19 names for 19 values. It
         * is the longest unbroken run in ColorIds.
         */
        public static final int c0 = 2131101417;
        public static final int d0 = 2131101418;
        public static final int e0 = 2131101419;
        public static final int f0 = 2131101420;
        public static final int g0 = 2131101421;
        public static final int h0 = 2131101422;
        public static final int i0 = 2131101423;
        public static final int j0 = 2131101424;
        public static final int k0 = 2131101425;
        public static final int l0 = 2131101426;
        public static final int m0 = 2131101427;
        public static final int n0 = 2131101428;
        public static final int o0 = 2131101429;
        public static final int p0 = 2131101430;
        public static final int q0 = 2131101431;
        public static final int r0 = 2131101432;
        public static final int s0 = 2131101433;
        public static final int t0 = 2131101434;
        public static final int u0 = 2131101435;
        /**
         * v0, w0 and x0 are consecutive. y0 skips one value to 2131101569, and z0 follows it
         * directly.
         */
        public static final int v0 = 2131101565;
        public static final int w0 = 2131101566;
        public static final int x0 = 2131101567;
        public static final int y0 = 2131101569;
        public static final int z0 = 2131101570;
        public static final int A0 = 2131101604;
        public static final int B0 = 2131101605;
        public static final int C0 = 2131101606;
        public static final int D0 = 2131101822;
        public static final int E0 = 2131101849;
        public static final int F0 = 2131102033;
        public static final int G0 = 2131102034;
        public static final int H0 = 2131102035;
        public static final int I0 = 2131102096;
        public static final int J0 = 2131102097;
        public static final int K0 = 2131102098;
        public static final int L0 = 2131102127;
        /**
         * M0 is the highest ColorIds value at 2131102128, still below DimenIds.a at 2131165270, so
         * the bands stay disjoint.
         */
        public static final int M0 = 2131102128;
    }

    /**
     * Names run a through z, A through Z, then a0 through h0, 60 in all. Unlike in the other
     * holders, the values do not rise at every declared name: A, B and C below break the order.
     */
    public static final class DimenIds {
        public static final int a = 2131165270;
        public static final int b = 2131165271;
        public static final int c = 2131165311;
        public static final int d = 2131165330;
        public static final int e = 2131165331;
        public static final int f = 2131165662;
        /**
         * g stands alone at 2131166391, 729 above f and 56 below h.
         */
        public static final int g = 2131166391;
        /**
         * h through d0 together cover every value from 2131166447 to 2131166495, 49 names for 49
         * numbers, with no holes. They are not all in declaration order, because of C.
         */
        public static final int h = 2131166447;
        public static final int i = 2131166448;
        public static final int j = 2131166449;
        public static final int k = 2131166450;
        public static final int l = 2131166451;
        public static final int m = 2131166452;
        public static final int n = 2131166453;
        public static final int o = 2131166454;
        public static final int p = 2131166455;
        public static final int q = 2131166456;
        public static final int r = 2131166457;
        public static final int s = 2131166458;
        public static final int t = 2131166459;
        public static final int u = 2131166460;
        public static final int v = 2131166461;
        public static final int w = 2131166462;
        public static final int x = 2131166463;
        public static final int y = 2131166464;
        public static final int z = 2131166465;
        public static final int A = 2131166467;
        public static final int B = 2131166468;
        /**
         * C is declared after A and B yet holds 2131166466, one above z at 2131166465 and one
         * below A at 2131166467. In numeric order the sequence is therefore z, C, A, B, D. Code
         * that sorts these fields by value, or assumes the next declared name holds the next
         * number, will find C out of place.
         */
        public static final int C = 2131166466;
        public static final int D = 2131166469;
        public static final int E = 2131166470;
        public static final int F = 2131166471;
        public static final int G = 2131166472;
        public static final int H = 2131166473;
        public static final int I = 2131166474;
        public static final int J = 2131166475;
        public static final int K = 2131166476;
        public static final int L = 2131166477;
        public static final int M = 2131166478;
        public static final int N = 2131166479;
        public static final int O = 2131166480;
        public static final int P = 2131166481;
        public static final int Q = 2131166482;
        public static final int R = 2131166483;
        public static final int S = 2131166484;
        public static final int T = 2131166485;
        public static final int U = 2131166486;
        public static final int V = 2131166487;
        public static final int W = 2131166488;
        public static final int X = 2131166489;
        public static final int Y = 2131166490;
        public static final int Z = 2131166491;
        /**
         * a0 through d0 continue the run without a break, ending at 2131166495, after which the
         * values jump by 76 to e0.
         */
        public static final int a0 = 2131166492;
        public static final int b0 = 2131166493;
        public static final int c0 = 2131166494;
        public static final int d0 = 2131166495;
        /**
         * e0, f0 and g0 are three consecutive values, 2131166571 to 2131166573.
         */
        public static final int e0 = 2131166571;
        public static final int f0 = 2131166572;
        public static final int g0 = 2131166573;
        /**
         * h0 at 2131166753 is the largest DimenIds value; DrawableIds starts above it at
         * 2131230979.
         */
        public static final int h0 = 2131166753;
    }

    /**
     * Seven values that rise with declaration order. b and c are adjacent, d, e and f form a run
     * of three, and a and g each stand apart.
     */
    public static final class DrawableIds {
        public static final int a = 2131230979;
        public static final int b = 2131231272;
        public static final int c = 2131231273;
        /**
         * d, e and f are 2131232004, 2131232005 and 2131232006, so each is one above the previous.
         */
        public static final int d = 2131232004;
        public static final int e = 2131232005;
        public static final int f = 2131232006;
        /**
         * g, at 2131235621, is the largest value in this holder, 3615 above f.
         */
        public static final int g = 2131235621;
    }

    /**
     * By far the largest holder, with 409 values. Its names run through a to z and A to Z, then
     * repeat with a digit suffix, a0 to Z0, a1 to Z1 and so on, up to S6. Values rise at every
     * declared name, so declaration order and numeric order agree throughout, even though the
     * spacing between neighbours ranges from 1 to well over a thousand.
     */
    public static final class StringIds {
        public static final int a = 2131886082;
        public static final int b = 2131886151;
        public static final int c = 2131886179;
        public static final int d = 2131886203;
        public static final int e = 2131886224;
        public static final int f = 2131886256;
        public static final int g = 2131886280;
        public static final int h = 2131886283;
        public static final int i = 2131886286;
        public static final int j = 2131886301;
        public static final int k = 2131886312;
        public static final int l = 2131886313;
        /**
         * k, l and m are consecutive, then n jumps 68 ahead to 2131886382.
         */
        public static final int m = 2131886314;
        /**
         * n through q form a run of four. r skips one value, and r through w then form a run of
         * six ending at 2131886392.
         */
        public static final int n = 2131886382;
        public static final int o = 2131886383;
        public static final int p = 2131886384;
        public static final int q = 2131886385;
        public static final int r = 2131886387;
        public static final int s = 2131886388;
        public static final int t = 2131886389;
        public static final int u = 2131886390;
        public static final int v = 2131886391;
        public static final int w = 2131886392;
        public static final int x = 2131886400;
        public static final int y = 2131886404;
        public static final int z = 2131886405;
        public static final int A = 2131886406;
        public static final int B = 2131886459;
        public static final int C = 2131886472;
        public static final int D = 2131886473;
        public static final int E = 2131886474;
        public static final int F = 2131886475;
        public static final int G = 2131886494;
        public static final int H = 2131886510;
        public static final int I = 2131886514;
        public static final int J = 2131886515;
        public static final int K = 2131886516;
        public static final int L = 2131886517;
        public static final int M = 2131886518;
        public static final int N = 2131886519;
        public static final int O = 2131886520;
        public static final int P = 2131886521;
        public static final int Q = 2131886522;
        public static final int R = 2131886523;
        public static final int S = 2131886524;
        public static final int T = 2131886525;
        public static final int U = 2131886526;
        public static final int V = 2131886527;
        public static final int W = 2131886595;
        public static final int X = 2131886631;
        public static final int Y = 2131886632;
        public static final int Z = 2131886636;
        public static final int a0 = 2131886637;
        public static final int b0 = 2131886638;
        public static final int c0 = 2131886639;
        public static final int d0 = 2131886640;
        public static final int e0 = 2131886674;
        public static final int f0 = 2131886675;
        public static final int g0 = 2131886676;
        public static final int h0 = 2131886707;
        public static final int i0 = 2131886708;
        public static final int j0 = 2131886709;
        public static final int k0 = 2131886739;
        public static final int l0 = 2131886741;
        public static final int m0 = 2131886742;
        public static final int n0 = 2131886744;
        public static final int o0 = 2131886761;
        /**
         * p0 through w0 are eight consecutive values, 2131886816 to 2131886823, and x0 through B0
         * form another run of five after a gap of five.
         */
        public static final int p0 = 2131886816;
        public static final int q0 = 2131886817;
        public static final int r0 = 2131886818;
        public static final int s0 = 2131886819;
        public static final int t0 = 2131886820;
        public static final int u0 = 2131886821;
        public static final int v0 = 2131886822;
        public static final int w0 = 2131886823;
        public static final int x0 = 2131886828;
        public static final int y0 = 2131886829;
        public static final int z0 = 2131886830;
        public static final int A0 = 2131886831;
        public static final int B0 = 2131886832;
        public static final int C0 = 2131886991;
        public static final int D0 = 2131886992;
        /**
         * E0 is 40 above D0. From there, F0, G0 and H0 sit at 2131887033, 2131887035 and
         * 2131887036, so one value between F0 and G0 has no name here.
         */
        public static final int E0 = 2131887032;
        public static final int F0 = 2131887033;
        public static final int G0 = 2131887035;
        public static final int H0 = 2131887036;
        public static final int I0 = 2131887122;
        public static final int J0 = 2131887148;
        public static final int K0 = 2131887172;
        public static final int L0 = 2131887173;
        public static final int M0 = 2131887180;
        public static final int N0 = 2131887191;
        public static final int O0 = 2131887192;
        public static final int P0 = 2131887227;
        public static final int Q0 = 2131887247;
        public static final int R0 = 2131887252;
        public static final int S0 = 2131887253;
        public static final int T0 = 2131887254;
        public static final int U0 = 2131887259;
        public static final int V0 = 2131887260;
        public static final int W0 = 2131887261;
        public static final int X0 = 2131887262;
        public static final int Y0 = 2131887263;
        /**
         * Z0 is 2 above Y0, and a1 jumps 8 further, so the switch from the 0 suffix to the 1
         * suffix does not line up with any break in the values.
         */
        public static final int Z0 = 2131887265;
        public static final int a1 = 2131887273;
        public static final int b1 = 2131887274;
        public static final int c1 = 2131887276;
        public static final int d1 = 2131887277;
        public static final int e1 = 2131887278;
        public static final int f1 = 2131887279;
        public static final int g1 = 2131887280;
        public static final int h1 = 2131887281;
        public static final int i1 = 2131887283;
        public static final int j1 = 2131887284;
        public static final int k1 = 2131887286;
        public static final int l1 = 2131887287;
        public static final int m1 = 2131887288;
        public static final int n1 = 2131887289;
        public static final int o1 = 2131887290;
        public static final int p1 = 2131887291;
        public static final int q1 = 2131887292;
        /**
         * r1 is 6 above q1, and s1 jumps 35 further, starting a run of five that ends at w1.
         */
        public static final int r1 = 2131887298;
        public static final int s1 = 2131887333;
        public static final int t1 = 2131887334;
        public static final int u1 = 2131887335;
        public static final int v1 = 2131887336;
        public static final int w1 = 2131887337;
        /**
         * x1 opens the longest run in the file. Every value from 2131887341 to 2131887558 is
         * present, 218 names for 218 values, ending at G5. The name count checks out: x1 to z1 is
         * 3, the eight full alphabets from A1 to Z5 add 208, and A5 to G5 adds 7.
         */
        public static final int x1 = 2131887341;
        public static final int y1 = 2131887342;
        public static final int z1 = 2131887343;
        public static final int A1 = 2131887344;
        public static final int B1 = 2131887345;
        public static final int C1 = 2131887346;
        public static final int D1 = 2131887347;
        public static final int E1 = 2131887348;
        public static final int F1 = 2131887349;
        public static final int G1 = 2131887350;
        public static final int H1 = 2131887351;
        public static final int I1 = 2131887352;
        public static final int J1 = 2131887353;
        public static final int K1 = 2131887354;
        public static final int L1 = 2131887355;
        public static final int M1 = 2131887356;
        public static final int N1 = 2131887357;
        public static final int O1 = 2131887358;
        public static final int P1 = 2131887359;
        public static final int Q1 = 2131887360;
        public static final int R1 = 2131887361;
        public static final int S1 = 2131887362;
        public static final int T1 = 2131887363;
        public static final int U1 = 2131887364;
        public static final int V1 = 2131887365;
        public static final int W1 = 2131887366;
        public static final int X1 = 2131887367;
        public static final int Y1 = 2131887368;
        public static final int Z1 = 2131887369;
        public static final int a2 = 2131887370;
        public static final int b2 = 2131887371;
        public static final int c2 = 2131887372;
        public static final int d2 = 2131887373;
        public static final int e2 = 2131887374;
        public static final int f2 = 2131887375;
        public static final int g2 = 2131887376;
        public static final int h2 = 2131887377;
        public static final int i2 = 2131887378;
        public static final int j2 = 2131887379;
        public static final int k2 = 2131887380;
        public static final int l2 = 2131887381;
        public static final int m2 = 2131887382;
        public static final int n2 = 2131887383;
        public static final int o2 = 2131887384;
        public static final int p2 = 2131887385;
        public static final int q2 = 2131887386;
        public static final int r2 = 2131887387;
        public static final int s2 = 2131887388;
        public static final int t2 = 2131887389;
        public static final int u2 = 2131887390;
        public static final int v2 = 2131887391;
        public static final int w2 = 2131887392;
        public static final int x2 = 2131887393;
        public static final int y2 = 2131887394;
        public static final int z2 = 2131887395;
        public static final int A2 = 2131887396;
        public static final int B2 = 2131887397;
        public static final int C2 = 2131887398;
        public static final int D2 = 2131887399;
        public static final int E2 = 2131887400;
        public static final int F2 = 2131887401;
        public static final int G2 = 2131887402;
        public static final int H2 = 2131887403;
        public static final int I2 = 2131887404;
        public static final int J2 = 2131887405;
        public static final int K2 = 2131887406;
        public static final int L2 = 2131887407;
        public static final int M2 = 2131887408;
        public static final int N2 = 2131887409;
        public static final int O2 = 2131887410;
        public static final int P2 = 2131887411;
        public static final int Q2 = 2131887412;
        public static final int R2 = 2131887413;
        public static final int S2 = 2131887414;
        public static final int T2 = 2131887415;
        public static final int U2 = 2131887416;
        public static final int V2 = 2131887417;
        public static final int W2 = 2131887418;
        public static final int X2 = 2131887419;
        public static final int Y2 = 2131887420;
        public static final int Z2 = 2131887421;
        /**
         * a3 continues the same run without a break: it is exactly one above Z2, at 2131887422.
         */
        public static final int a3 = 2131887422;
        public static final int b3 = 2131887423;
        public static final int c3 = 2131887424;
        public static final int d3 = 2131887425;
        public static final int e3 = 2131887426;
        public static final int f3 = 2131887427;
        public static final int g3 = 2131887428;
        public static final int h3 = 2131887429;
        public static final int i3 = 2131887430;
        public static final int j3 = 2131887431;
        public static final int k3 = 2131887432;
        public static final int l3 = 2131887433;
        public static final int m3 = 2131887434;
        public static final int n3 = 2131887435;
        public static final int o3 = 2131887436;
        public static final int p3 = 2131887437;
        public static final int q3 = 2131887438;
        public static final int r3 = 2131887439;
        public static final int s3 = 2131887440;
        public static final int t3 = 2131887441;
        public static final int u3 = 2131887442;
        public static final int v3 = 2131887443;
        public static final int w3 = 2131887444;
        public static final int x3 = 2131887445;
        public static final int y3 = 2131887446;
        public static final int z3 = 2131887447;
        public static final int A3 = 2131887448;
        public static final int B3 = 2131887449;
        public static final int C3 = 2131887450;
        public static final int D3 = 2131887451;
        public static final int E3 = 2131887452;
        public static final int F3 = 2131887453;
        public static final int G3 = 2131887454;
        public static final int H3 = 2131887455;
        public static final int I3 = 2131887456;
        public static final int J3 = 2131887457;
        public static final int K3 = 2131887458;
        public static final int L3 = 2131887459;
        public static final int M3 = 2131887460;
        public static final int N3 = 2131887461;
        public static final int O3 = 2131887462;
        public static final int P3 = 2131887463;
        public static final int Q3 = 2131887464;
        public static final int R3 = 2131887465;
        public static final int S3 = 2131887466;
        public static final int T3 = 2131887467;
        public static final int U3 = 2131887468;
        public static final int V3 = 2131887469;
        public static final int W3 = 2131887470;
        public static final int X3 = 2131887471;
        public static final int Y3 = 2131887472;
        public static final int Z3 = 2131887473;
        public static final int a4 = 2131887474;
        public static final int b4 = 2131887475;
        public static final int c4 = 2131887476;
        public static final int d4 = 2131887477;
        public static final int e4 = 2131887478;
        public static final int f4 = 2131887479;
        public static final int g4 = 2131887480;
        public static final int h4 = 2131887481;
        public static final int i4 = 2131887482;
        public static final int j4 = 2131887483;
        public static final int k4 = 2131887484;
        public static final int l4 = 2131887485;
        public static final int m4 = 2131887486;
        public static final int n4 = 2131887487;
        public static final int o4 = 2131887488;
        public static final int p4 = 2131887489;
        public static final int q4 = 2131887490;
        public static final int r4 = 2131887491;
        public static final int s4 = 2131887492;
        public static final int t4 = 2131887493;
        public static final int u4 = 2131887494;
        public static final int v4 = 2131887495;
        public static final int w4 = 2131887496;
        public static final int x4 = 2131887497;
        public static final int y4 = 2131887498;
        public static final int z4 = 2131887499;
        public static final int A4 = 2131887500;
        public static final int B4 = 2131887501;
        public static final int C4 = 2131887502;
        public static final int D4 = 2131887503;
        public static final int E4 = 2131887504;
        public static final int F4 = 2131887505;
        public static final int G4 = 2131887506;
        public static final int H4 = 2131887507;
        public static final int I4 = 2131887508;
        public static final int J4 = 2131887509;
        public static final int K4 = 2131887510;
        public static final int L4 = 2131887511;
        public static final int M4 = 2131887512;
        public static final int N4 = 2131887513;
        public static final int O4 = 2131887514;
        public static final int P4 = 2131887515;
        public static final int Q4 = 2131887516;
        public static final int R4 = 2131887517;
        public static final int S4 = 2131887518;
        public static final int T4 = 2131887519;
        public static final int U4 = 2131887520;
        public static final int V4 = 2131887521;
        public static final int W4 = 2131887522;
        public static final int X4 = 2131887523;
        public static final int Y4 = 2131887524;
        public static final int Z4 = 2131887525;
        /**
         * a5 continues the run as well, at 2131887526; 32 values remain in it, from a5 through G5.
         */
        public static final int a5 = 2131887526;
        public static final int b5 = 2131887527;
        public static final int c5 = 2131887528;
        public static final int d5 = 2131887529;
        public static final int e5 = 2131887530;
        public static final int f5 = 2131887531;
        public static final int g5 = 2131887532;
        public static final int h5 = 2131887533;
        public static final int i5 = 2131887534;
        public static final int j5 = 2131887535;
        public static final int k5 = 2131887536;
        public static final int l5 = 2131887537;
        public static final int m5 = 2131887538;
        public static final int n5 = 2131887539;
        public static final int o5 = 2131887540;
        public static final int p5 = 2131887541;
        public static final int q5 = 2131887542;
        public static final int r5 = 2131887543;
        public static final int s5 = 2131887544;
        public static final int t5 = 2131887545;
        public static final int u5 = 2131887546;
        public static final int v5 = 2131887547;
        public static final int w5 = 2131887548;
        public static final int x5 = 2131887549;
        public static final int y5 = 2131887550;
        public static final int z5 = 2131887551;
        public static final int A5 = 2131887552;
        public static final int B5 = 2131887553;
        public static final int C5 = 2131887554;
        public static final int D5 = 2131887555;
        public static final int E5 = 2131887556;
        public static final int F5 = 2131887557;
        public static final int G5 = 2131887558;
        /**
         * H5 ends the long run: it is 47 above G5, and I5 jumps a further 92.
         */
        public static final int H5 = 2131887605;
        public static final int I5 = 2131887697;
        /**
         * J5 through N5 form a short run of five, 2131887706 to 2131887710.
         */
        public static final int J5 = 2131887706;
        public static final int K5 = 2131887707;
        public static final int L5 = 2131887708;
        public static final int M5 = 2131887709;
        public static final int N5 = 2131887710;
        public static final int O5 = 2131887720;
        public static final int P5 = 2131887783;
        public static final int Q5 = 2131887785;
        public static final int R5 = 2131887787;
        /**
         * S5, T5 and U5 are consecutive, and X5 through a6 form a further run of four from
         * 2131887833 to 2131887836.
         */
        public static final int S5 = 2131887803;
        public static final int T5 = 2131887804;
        public static final int U5 = 2131887805;
        public static final int V5 = 2131887824;
        public static final int W5 = 2131887825;
        public static final int X5 = 2131887833;
        public static final int Y5 = 2131887834;
        public static final int Z5 = 2131887835;
        public static final int a6 = 2131887836;
        public static final int b6 = 2131887937;
        public static final int c6 = 2131887938;
        public static final int d6 = 2131887940;
        public static final int e6 = 2131887954;
        public static final int f6 = 2131887990;
        /**
         * g6 begins the 2131888xxx values at 2131888032, 42 above f6.
         */
        public static final int g6 = 2131888032;
        public static final int h6 = 2131888033;
        public static final int i6 = 2131888036;
        public static final int j6 = 2131888062;
        public static final int k6 = 2131888066;
        public static final int l6 = 2131888075;
        public static final int m6 = 2131888079;
        /**
         * n6 through u6 are eight consecutive values, 2131888081 to 2131888088; v6 and w6 follow
         * at steps of two.
         */
        public static final int n6 = 2131888081;
        public static final int o6 = 2131888082;
        public static final int p6 = 2131888083;
        public static final int q6 = 2131888084;
        public static final int r6 = 2131888085;
        public static final int s6 = 2131888086;
        public static final int t6 = 2131888087;
        public static final int u6 = 2131888088;
        public static final int v6 = 2131888090;
        public static final int w6 = 2131888092;
        /**
         * x6 is 109 above w6, the largest step among the final stretch of names before R6.
         */
        public static final int x6 = 2131888201;
        public static final int y6 = 2131888218;
        public static final int z6 = 2131888219;
        public static final int A6 = 2131888221;
        public static final int B6 = 2131888222;
        public static final int C6 = 2131888224;
        public static final int D6 = 2131888225;
        public static final int E6 = 2131888226;
        public static final int F6 = 2131888228;
        public static final int G6 = 2131888229;
        public static final int H6 = 2131888232;
        public static final int I6 = 2131888233;
        public static final int J6 = 2131888234;
        /**
         * K6 through O6 form the last run of five in this holder, 2131888236 to 2131888240.
         */
        public static final int K6 = 2131888236;
        public static final int L6 = 2131888237;
        public static final int M6 = 2131888238;
        public static final int N6 = 2131888239;
        public static final int O6 = 2131888240;
        public static final int P6 = 2131888245;
        public static final int Q6 = 2131888251;
        public static final int R6 = 2131888291;
        /**
         * S6 is the last and largest StringIds value, at 2131888292, one above R6. StyleIds starts
         * above it at 2131951642.
         */
        public static final int S6 = 2131888292;
    }

    /**
     * Holds 27 values, named a through z and then A, rising in declaration order. Neighbours are
     * mostly far apart apart from one block.
     */
    public static final class StyleIds {
        public static final int a = 2131951642;
        public static final int b = 2131951645;
        public static final int c = 2131951961;
        /**
         * e, f and g are consecutive after d, which sits one value below e's predecessor.
         */
        public static final int d = 2131951986;
        public static final int e = 2131951988;
        public static final int f = 2131951989;
        public static final int g = 2131951990;
        /**
         * h through r are eleven consecutive values, 2131952026 to 2131952036, the only long run
         * in this holder.
         */
        public static final int h = 2131952026;
        public static final int i = 2131952027;
        public static final int j = 2131952028;
        public static final int k = 2131952029;
        public static final int l = 2131952030;
        public static final int m = 2131952031;
        public static final int n = 2131952032;
        public static final int o = 2131952033;
        public static final int p = 2131952034;
        public static final int q = 2131952035;
        public static final int r = 2131952036;
        /**
         * s is 171 above r, and t jumps a further 779.
         */
        public static final int s = 2131952207;
        public static final int t = 2131952986;
        /**
         * u, v and w are consecutive, 2131952998 to 2131953000, just above t.
         */
        public static final int u = 2131952998;
        public static final int v = 2131952999;
        public static final int w = 2131953000;
        public static final int x = 2131953027;
        public static final int y = 2131953029;
        /**
         * z and A are adjacent, and A at 2131953142 is the highest StyleIds value.
         */
        public static final int z = 2131953141;
        public static final int A = 2131953142;
    }

    /**
     * Pairs a lookup array with named positions in it: a holds ids, and b through j are the
     * indices 0 through 8, one per element. Example: StyleableIds.a[StyleableIds.b] yields
     * 2130969916, equal to LayoutIds.a, and StyleableIds.a[StyleableIds.j] yields 2130969935,
     * equal to LayoutIds.i. The index constants are small integers, not ids, and fall far below
     * every id band.
     */
    public static final class StyleableIds {
        /**
         * Nine elements in ascending order, matching LayoutIds a through i one for one. Since a is
         * a static final array initialised in place, it is created once, when the class is
         * initialised.
         */
        public static final int[] a = {2130969916, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925,
                2130969926, 2130969927, 2130969935};
        /**
         * Index order must follow array order. If an element were inserted into a without shifting
         * these constants, each later index would reach its neighbour's id; c, for example, would
         * no longer yield 2130969921.
         */
        public static final int b = 0;
        public static final int c = 1;
        public static final int d = 2;
        public static final int e = 3;
        public static final int f = 4;
        public static final int g = 5;
        public static final int h = 6;
        public static final int i = 7;
        /**
         * j = 8 is the last valid index. An index of 9 or more, or a negative one, would throw
         * ArrayIndexOutOfBoundsException when used on a.
         */
        public static final int j = 8;
    }

    /**
     * Only one member, and at 2132082688 it is the largest value in the file, above every StyleIds
     * value, which keeps the bands ascending to the end.
     */
    public static final class BoolIds {
        public static final int a = 2132082688;
    }
}
