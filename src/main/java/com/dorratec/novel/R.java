package com.dorratec.novel;

public final class R {

  private R() {}

  public static final class anim {
    public static int enter_left = 2130771997;

    public static int enter_right = 2130771998;

    public static int exit_left = 2130771999;

    public static int exit_right = 2130772000;

    public static int no_anim = 2130772017;

    private anim() {}
  }

  public static final class attr {
    public static int bottomMargin = 2130968729;

    public static int clickInputHint = 2130968827;

    public static int decimalPointLength = 2130968978;

    public static int disableAngle = 2130968991;

    public static int duration = 2130969023;

    public static int empty = 2130969033;

    public static int enabled = 2130969035;

    public static int hint = 2130969162;

    public static int inputType = 2130969198;

    public static int isClockwise = 2130969200;

    public static int isDecimal = 2130969201;

    public static int isRound = 2130969206;

    public static int isShowPercentText = 2130969207;

    public static int maxLength = 2130969422;

    public static int maxProgress = 2130969426;

    public static int neiYuanColor = 2130969498;

    public static int progress = 2130969558;

    public static int progress_current = 2130969561;

    public static int progress_max = 2130969562;

    public static int progress_reached_bar_height = 2130969563;

    public static int progress_reached_color = 2130969564;

    public static int progress_text_color = 2130969565;

    public static int progress_text_offset = 2130969566;

    public static int progress_text_size = 2130969567;

    public static int progress_text_visibility = 2130969568;

    public static int progress_unreached_bar_height = 2130969569;

    public static int progress_unreached_color = 2130969570;

    public static int required = 2130969597;

    public static int ringColor = 2130969600;

    public static int ringProgressColor = 2130969601;

    public static int ringRadius = 2130969602;

    public static int ringWidth = 2130969603;

    public static int showRight = 2130969651;

    public static int solid = 2130969679;

    public static int startAngle = 2130969694;

    public static int text = 2130969770;

    public static int textColor = 2130969814;

    public static int textSize = 2130969832;

    public static int title = 2130969866;

    public static int titleTip = 2130969881;

    public static int tvMaxHeight = 2130969918;

    public static int tvMinHeight = 2130969919;

    public static int tvShowBangXie = 2130969920;

    public static int tvShowClear = 2130969921;

    public static int tvShowClickInput = 2130969922;

    public static int tvShowLyStyle = 2130969923;

    public static int tvShowTextNum = 2130969924;

    public static int useAnimation = 2130969927;

    private attr() {}
  }

  public static final class color {
    public static int ai_text_vip_color1 = 2131099682;

    public static int ai_text_vip_color2 = 2131099683;

    public static int aixh_highlight_bg = 2131099684;

    public static int alphaGrey = 2131099685;

    public static int alpha_Black = 2131099686;

    public static int alpha_white = 2131099687;

    public static int appBackColor = 2131099690;

    public static int appColor = 2131099691;

    public static int black_33 = 2131099696;

    public static int blue = 2131099697;

    public static int blue_00 = 2131099698;

    public static int blue_press = 2131099699;

    public static int colorAccent = 2131099712;

    public static int colorBlack = 2131099713;

    public static int colorContent = 2131099714;

    public static int colorDividerLine = 2131099715;

    public static int colorPrimary = 2131099716;

    public static int colorPrimaryDark = 2131099717;

    public static int colorSubContent = 2131099718;

    public static int colorTitle = 2131099719;

    public static int colorTransparent = 2131099720;

    public static int gray_press = 2131099775;

    public static int green = 2131099776;

    public static int green1 = 2131099777;

    public static int hintColor = 2131099780;

    public static int hint_color = 2131099781;

    public static int home_bg_color = 2131099782;

    public static int home_title = 2131099783;

    public static int novel_create_title_long = 2131100411;

    public static int novel_create_title_normal = 2131100412;

    public static int novel_create_title_small = 2131100413;

    public static int orange = 2131100414;

    public static int orange_ff = 2131100415;

    public static int orange_ff2 = 2131100416;

    public static int orange_press = 2131100417;

    public static int red = 2131100470;

    public static int res_color_background_level_1 = 2131100471;

    public static int ringColor = 2131100472;

    public static int solid_color1 = 2131100479;

    public static int solid_color2 = 2131100480;

    public static int solid_color3 = 2131100481;

    public static int textColor = 2131100488;

    public static int textColorHint = 2131100489;

    public static int textColorRed = 2131100490;

    public static int textColorVice = 2131100491;

    public static int text_ai_cover_radio_color = 2131100492;

    public static int text_aidraw_title_color7 = 2131100493;

    public static int text_aixh_taocan_nor = 2131100494;

    public static int text_aixh_taocan_sel = 2131100495;

    public static int text_answer_deep_nor = 2131100496;

    public static int text_answer_deep_sel = 2131100497;

    public static int text_chai_shu_check_color = 2131100498;

    public static int text_color1 = 2131100499;

    public static int text_color10 = 2131100500;

    public static int text_color12 = 2131100501;

    public static int text_color13 = 2131100502;

    public static int text_color14 = 2131100503;

    public static int text_color15 = 2131100504;

    public static int text_color16 = 2131100505;

    public static int text_color2 = 2131100506;

    public static int text_color3 = 2131100507;

    public static int text_color4 = 2131100508;

    public static int text_color5 = 2131100509;

    public static int text_color6 = 2131100510;

    public static int text_color7 = 2131100511;

    public static int text_color8 = 2131100512;

    public static int text_cover_nor_color = 2131100513;

    public static int text_cover_sel_color = 2131100514;

    public static int text_find_psw = 2131100515;

    public static int text_jchy_taocan_name_sel = 2131100516;

    public static int text_jchy_taocan_price_sel = 2131100517;

    public static int text_jchy_taocan_title_sel = 2131100518;

    public static int text_jchy_zifu_price_sel = 2131100519;

    public static int text_normal = 2131100520;

    public static int text_novel_opera = 2131100521;

    public static int text_prompt_color = 2131100522;

    public static int text_selector = 2131100523;

    public static int text_splash_skip = 2131100524;

    public static int text_splash_want_style = 2131100525;

    public static int text_taocan_price_sel = 2131100526;

    public static int text_taocan_unit_nor = 2131100527;

    public static int text_taocan_unit_sel = 2131100528;

    public static int text_taocan_yuanj_nor = 2131100529;

    public static int text_taocan_yuanj_sel = 2131100530;

    public static int text_tequan_color1 = 2131100531;

    public static int text_tequan_color2 = 2131100532;

    public static int text_verification_code = 2131100533;

    public static int text_write_style = 2131100534;

    public static int top_color2 = 2131100537;

    public static int viewLineColor = 2131100540;

    public static int vip_tequan_high_light = 2131100541;

    public static int vip_tequan_jchy_color = 2131100542;

    public static int vip_tequan_zyhy_color = 2131100543;

    public static int white = 2131100544;

    public static int windowBackground = 2131100545;

    private color() {}
  }

  public static final class dimen {
    public static int dp_0 = 2131165328;

    public static int dp_0_1 = 2131165329;

    public static int dp_0_5 = 2131165330;

    public static int dp_1 = 2131165331;

    public static int dp_10 = 2131165332;

    public static int dp_100 = 2131165333;

    public static int dp_101 = 2131165334;

    public static int dp_102 = 2131165335;

    public static int dp_103 = 2131165336;

    public static int dp_104 = 2131165337;

    public static int dp_105 = 2131165338;

    public static int dp_106 = 2131165339;

    public static int dp_107 = 2131165340;

    public static int dp_108 = 2131165341;

    public static int dp_109 = 2131165342;

    public static int dp_11 = 2131165343;

    public static int dp_110 = 2131165344;

    public static int dp_111 = 2131165345;

    public static int dp_112 = 2131165346;

    public static int dp_113 = 2131165347;

    public static int dp_114 = 2131165348;

    public static int dp_115 = 2131165349;

    public static int dp_116 = 2131165350;

    public static int dp_117 = 2131165351;

    public static int dp_118 = 2131165352;

    public static int dp_119 = 2131165353;

    public static int dp_12 = 2131165354;

    public static int dp_120 = 2131165355;

    public static int dp_121 = 2131165356;

    public static int dp_122 = 2131165357;

    public static int dp_123 = 2131165358;

    public static int dp_124 = 2131165359;

    public static int dp_125 = 2131165360;

    public static int dp_126 = 2131165361;

    public static int dp_127 = 2131165362;

    public static int dp_128 = 2131165363;

    public static int dp_129 = 2131165364;

    public static int dp_13 = 2131165365;

    public static int dp_130 = 2131165366;

    public static int dp_131 = 2131165367;

    public static int dp_132 = 2131165368;

    public static int dp_133 = 2131165369;

    public static int dp_134 = 2131165370;

    public static int dp_135 = 2131165371;

    public static int dp_136 = 2131165372;

    public static int dp_137 = 2131165373;

    public static int dp_138 = 2131165374;

    public static int dp_139 = 2131165375;

    public static int dp_14 = 2131165376;

    public static int dp_140 = 2131165377;

    public static int dp_141 = 2131165378;

    public static int dp_142 = 2131165379;

    public static int dp_143 = 2131165380;

    public static int dp_144 = 2131165381;

    public static int dp_145 = 2131165382;

    public static int dp_146 = 2131165383;

    public static int dp_147 = 2131165384;

    public static int dp_148 = 2131165385;

    public static int dp_149 = 2131165386;

    public static int dp_15 = 2131165387;

    public static int dp_150 = 2131165388;

    public static int dp_151 = 2131165389;

    public static int dp_152 = 2131165390;

    public static int dp_153 = 2131165391;

    public static int dp_154 = 2131165392;

    public static int dp_155 = 2131165393;

    public static int dp_156 = 2131165394;

    public static int dp_157 = 2131165395;

    public static int dp_158 = 2131165396;

    public static int dp_159 = 2131165397;

    public static int dp_16 = 2131165398;

    public static int dp_160 = 2131165399;

    public static int dp_161 = 2131165400;

    public static int dp_162 = 2131165401;

    public static int dp_163 = 2131165402;

    public static int dp_164 = 2131165403;

    public static int dp_165 = 2131165404;

    public static int dp_166 = 2131165405;

    public static int dp_167 = 2131165406;

    public static int dp_168 = 2131165407;

    public static int dp_169 = 2131165408;

    public static int dp_17 = 2131165409;

    public static int dp_170 = 2131165410;

    public static int dp_171 = 2131165411;

    public static int dp_172 = 2131165412;

    public static int dp_173 = 2131165413;

    public static int dp_174 = 2131165414;

    public static int dp_175 = 2131165415;

    public static int dp_176 = 2131165416;

    public static int dp_177 = 2131165417;

    public static int dp_178 = 2131165418;

    public static int dp_179 = 2131165419;

    public static int dp_18 = 2131165420;

    public static int dp_180 = 2131165421;

    public static int dp_181 = 2131165422;

    public static int dp_182 = 2131165423;

    public static int dp_183 = 2131165424;

    public static int dp_184 = 2131165425;

    public static int dp_185 = 2131165426;

    public static int dp_186 = 2131165427;

    public static int dp_187 = 2131165428;

    public static int dp_188 = 2131165429;

    public static int dp_189 = 2131165430;

    public static int dp_19 = 2131165431;

    public static int dp_190 = 2131165432;

    public static int dp_191 = 2131165433;

    public static int dp_192 = 2131165434;

    public static int dp_193 = 2131165435;

    public static int dp_194 = 2131165436;

    public static int dp_195 = 2131165437;

    public static int dp_196 = 2131165438;

    public static int dp_197 = 2131165439;

    public static int dp_198 = 2131165440;

    public static int dp_199 = 2131165441;

    public static int dp_1_5 = 2131165442;

    public static int dp_2 = 2131165443;

    public static int dp_20 = 2131165444;

    public static int dp_200 = 2131165445;

    public static int dp_201 = 2131165446;

    public static int dp_202 = 2131165447;

    public static int dp_203 = 2131165448;

    public static int dp_204 = 2131165449;

    public static int dp_205 = 2131165450;

    public static int dp_206 = 2131165451;

    public static int dp_207 = 2131165452;

    public static int dp_208 = 2131165453;

    public static int dp_209 = 2131165454;

    public static int dp_21 = 2131165455;

    public static int dp_210 = 2131165456;

    public static int dp_211 = 2131165457;

    public static int dp_212 = 2131165458;

    public static int dp_213 = 2131165459;

    public static int dp_214 = 2131165460;

    public static int dp_215 = 2131165461;

    public static int dp_216 = 2131165462;

    public static int dp_217 = 2131165463;

    public static int dp_218 = 2131165464;

    public static int dp_219 = 2131165465;

    public static int dp_22 = 2131165466;

    public static int dp_220 = 2131165467;

    public static int dp_221 = 2131165468;

    public static int dp_222 = 2131165469;

    public static int dp_223 = 2131165470;

    public static int dp_224 = 2131165471;

    public static int dp_225 = 2131165472;

    public static int dp_226 = 2131165473;

    public static int dp_227 = 2131165474;

    public static int dp_228 = 2131165475;

    public static int dp_229 = 2131165476;

    public static int dp_23 = 2131165477;

    public static int dp_230 = 2131165478;

    public static int dp_231 = 2131165479;

    public static int dp_232 = 2131165480;

    public static int dp_233 = 2131165481;

    public static int dp_234 = 2131165482;

    public static int dp_235 = 2131165483;

    public static int dp_236 = 2131165484;

    public static int dp_237 = 2131165485;

    public static int dp_238 = 2131165486;

    public static int dp_239 = 2131165487;

    public static int dp_24 = 2131165488;

    public static int dp_240 = 2131165489;

    public static int dp_241 = 2131165490;

    public static int dp_242 = 2131165491;

    public static int dp_243 = 2131165492;

    public static int dp_244 = 2131165493;

    public static int dp_245 = 2131165494;

    public static int dp_246 = 2131165495;

    public static int dp_247 = 2131165496;

    public static int dp_248 = 2131165497;

    public static int dp_249 = 2131165498;

    public static int dp_25 = 2131165499;

    public static int dp_250 = 2131165500;

    public static int dp_251 = 2131165501;

    public static int dp_252 = 2131165502;

    public static int dp_253 = 2131165503;

    public static int dp_254 = 2131165504;

    public static int dp_255 = 2131165505;

    public static int dp_256 = 2131165506;

    public static int dp_257 = 2131165507;

    public static int dp_258 = 2131165508;

    public static int dp_259 = 2131165509;

    public static int dp_26 = 2131165510;

    public static int dp_260 = 2131165511;

    public static int dp_261 = 2131165512;

    public static int dp_262 = 2131165513;

    public static int dp_263 = 2131165514;

    public static int dp_264 = 2131165515;

    public static int dp_265 = 2131165516;

    public static int dp_266 = 2131165517;

    public static int dp_267 = 2131165518;

    public static int dp_268 = 2131165519;

    public static int dp_269 = 2131165520;

    public static int dp_27 = 2131165521;

    public static int dp_270 = 2131165522;

    public static int dp_271 = 2131165523;

    public static int dp_272 = 2131165524;

    public static int dp_273 = 2131165525;

    public static int dp_274 = 2131165526;

    public static int dp_275 = 2131165527;

    public static int dp_276 = 2131165528;

    public static int dp_277 = 2131165529;

    public static int dp_278 = 2131165530;

    public static int dp_279 = 2131165531;

    public static int dp_28 = 2131165532;

    public static int dp_280 = 2131165533;

    public static int dp_281 = 2131165534;

    public static int dp_282 = 2131165535;

    public static int dp_283 = 2131165536;

    public static int dp_284 = 2131165537;

    public static int dp_285 = 2131165538;

    public static int dp_286 = 2131165539;

    public static int dp_287 = 2131165540;

    public static int dp_288 = 2131165541;

    public static int dp_289 = 2131165542;

    public static int dp_29 = 2131165543;

    public static int dp_290 = 2131165544;

    public static int dp_291 = 2131165545;

    public static int dp_292 = 2131165546;

    public static int dp_293 = 2131165547;

    public static int dp_294 = 2131165548;

    public static int dp_295 = 2131165549;

    public static int dp_296 = 2131165550;

    public static int dp_297 = 2131165551;

    public static int dp_298 = 2131165552;

    public static int dp_299 = 2131165553;

    public static int dp_2_5 = 2131165554;

    public static int dp_3 = 2131165555;

    public static int dp_30 = 2131165556;

    public static int dp_300 = 2131165557;

    public static int dp_301 = 2131165558;

    public static int dp_302 = 2131165559;

    public static int dp_303 = 2131165560;

    public static int dp_304 = 2131165561;

    public static int dp_305 = 2131165562;

    public static int dp_306 = 2131165563;

    public static int dp_307 = 2131165564;

    public static int dp_308 = 2131165565;

    public static int dp_309 = 2131165566;

    public static int dp_31 = 2131165567;

    public static int dp_310 = 2131165568;

    public static int dp_311 = 2131165569;

    public static int dp_312 = 2131165570;

    public static int dp_313 = 2131165571;

    public static int dp_314 = 2131165572;

    public static int dp_315 = 2131165573;

    public static int dp_316 = 2131165574;

    public static int dp_317 = 2131165575;

    public static int dp_318 = 2131165576;

    public static int dp_319 = 2131165577;

    public static int dp_32 = 2131165578;

    public static int dp_320 = 2131165579;

    public static int dp_321 = 2131165580;

    public static int dp_322 = 2131165581;

    public static int dp_323 = 2131165582;

    public static int dp_324 = 2131165583;

    public static int dp_325 = 2131165584;

    public static int dp_326 = 2131165585;

    public static int dp_327 = 2131165586;

    public static int dp_328 = 2131165587;

    public static int dp_329 = 2131165588;

    public static int dp_33 = 2131165589;

    public static int dp_330 = 2131165590;

    public static int dp_331 = 2131165591;

    public static int dp_332 = 2131165592;

    public static int dp_333 = 2131165593;

    public static int dp_334 = 2131165594;

    public static int dp_335 = 2131165595;

    public static int dp_336 = 2131165596;

    public static int dp_337 = 2131165597;

    public static int dp_338 = 2131165598;

    public static int dp_339 = 2131165599;

    public static int dp_34 = 2131165600;

    public static int dp_340 = 2131165601;

    public static int dp_341 = 2131165602;

    public static int dp_342 = 2131165603;

    public static int dp_343 = 2131165604;

    public static int dp_344 = 2131165605;

    public static int dp_345 = 2131165606;

    public static int dp_346 = 2131165607;

    public static int dp_347 = 2131165608;

    public static int dp_348 = 2131165609;

    public static int dp_349 = 2131165610;

    public static int dp_35 = 2131165611;

    public static int dp_350 = 2131165612;

    public static int dp_351 = 2131165613;

    public static int dp_352 = 2131165614;

    public static int dp_353 = 2131165615;

    public static int dp_354 = 2131165616;

    public static int dp_355 = 2131165617;

    public static int dp_356 = 2131165618;

    public static int dp_357 = 2131165619;

    public static int dp_358 = 2131165620;

    public static int dp_359 = 2131165621;

    public static int dp_36 = 2131165622;

    public static int dp_360 = 2131165623;

    public static int dp_365 = 2131165624;

    public static int dp_37 = 2131165625;

    public static int dp_370 = 2131165626;

    public static int dp_38 = 2131165627;

    public static int dp_380 = 2131165628;

    public static int dp_39 = 2131165629;

    public static int dp_4 = 2131165630;

    public static int dp_40 = 2131165631;

    public static int dp_400 = 2131165632;

    public static int dp_41 = 2131165633;

    public static int dp_410 = 2131165634;

    public static int dp_42 = 2131165635;

    public static int dp_422 = 2131165636;

    public static int dp_43 = 2131165637;

    public static int dp_44 = 2131165638;

    public static int dp_440 = 2131165639;

    public static int dp_45 = 2131165640;

    public static int dp_46 = 2131165641;

    public static int dp_47 = 2131165642;

    public static int dp_472 = 2131165643;

    public static int dp_48 = 2131165644;

    public static int dp_49 = 2131165645;

    public static int dp_5 = 2131165646;

    public static int dp_50 = 2131165647;

    public static int dp_500 = 2131165648;

    public static int dp_51 = 2131165649;

    public static int dp_52 = 2131165650;

    public static int dp_53 = 2131165651;

    public static int dp_54 = 2131165652;

    public static int dp_55 = 2131165653;

    public static int dp_56 = 2131165654;

    public static int dp_57 = 2131165655;

    public static int dp_58 = 2131165656;

    public static int dp_59 = 2131165657;

    public static int dp_6 = 2131165658;

    public static int dp_60 = 2131165659;

    public static int dp_600 = 2131165660;

    public static int dp_61 = 2131165661;

    public static int dp_62 = 2131165662;

    public static int dp_63 = 2131165663;

    public static int dp_64 = 2131165664;

    public static int dp_640 = 2131165665;

    public static int dp_65 = 2131165666;

    public static int dp_66 = 2131165667;

    public static int dp_67 = 2131165668;

    public static int dp_68 = 2131165669;

    public static int dp_69 = 2131165670;

    public static int dp_7 = 2131165671;

    public static int dp_70 = 2131165672;

    public static int dp_71 = 2131165673;

    public static int dp_72 = 2131165674;

    public static int dp_720 = 2131165675;

    public static int dp_73 = 2131165676;

    public static int dp_74 = 2131165677;

    public static int dp_75 = 2131165678;

    public static int dp_76 = 2131165679;

    public static int dp_77 = 2131165680;

    public static int dp_78 = 2131165681;

    public static int dp_79 = 2131165682;

    public static int dp_8 = 2131165683;

    public static int dp_80 = 2131165684;

    public static int dp_800 = 2131165685;

    public static int dp_81 = 2131165686;

    public static int dp_82 = 2131165687;

    public static int dp_83 = 2131165688;

    public static int dp_84 = 2131165689;

    public static int dp_85 = 2131165690;

    public static int dp_86 = 2131165691;

    public static int dp_87 = 2131165692;

    public static int dp_88 = 2131165693;

    public static int dp_89 = 2131165694;

    public static int dp_9 = 2131165695;

    public static int dp_90 = 2131165696;

    public static int dp_91 = 2131165697;

    public static int dp_92 = 2131165698;

    public static int dp_93 = 2131165699;

    public static int dp_94 = 2131165700;

    public static int dp_95 = 2131165701;

    public static int dp_96 = 2131165702;

    public static int dp_97 = 2131165703;

    public static int dp_98 = 2131165704;

    public static int dp_99 = 2131165705;

    public static int dp_m_1 = 2131165706;

    public static int dp_m_10 = 2131165707;

    public static int dp_m_12 = 2131165708;

    public static int dp_m_160 = 2131165709;

    public static int dp_m_2 = 2131165710;

    public static int dp_m_20 = 2131165711;

    public static int dp_m_3 = 2131165712;

    public static int dp_m_30 = 2131165713;

    public static int dp_m_5 = 2131165714;

    public static int dp_m_60 = 2131165715;

    public static int dp_m_8 = 2131165716;

    public static int dp_m_80 = 2131165717;

    public static int layout_margin = 2131165766;

    public static int layout_padding = 2131165767;

    public static int sp_10 = 2131166399;

    public static int sp_11 = 2131166400;

    public static int sp_12 = 2131166401;

    public static int sp_13 = 2131166402;

    public static int sp_14 = 2131166403;

    public static int sp_15 = 2131166404;

    public static int sp_16 = 2131166405;

    public static int sp_17 = 2131166406;

    public static int sp_18 = 2131166407;

    public static int sp_19 = 2131166408;

    public static int sp_20 = 2131166409;

    public static int sp_21 = 2131166410;

    public static int sp_22 = 2131166411;

    public static int sp_23 = 2131166412;

    public static int sp_24 = 2131166413;

    public static int sp_25 = 2131166414;

    public static int sp_26 = 2131166415;

    public static int sp_28 = 2131166416;

    public static int sp_30 = 2131166417;

    public static int sp_32 = 2131166418;

    public static int sp_34 = 2131166419;

    public static int sp_36 = 2131166420;

    public static int sp_38 = 2131166421;

    public static int sp_40 = 2131166422;

    public static int sp_42 = 2131166423;

    public static int sp_48 = 2131166424;

    public static int sp_6 = 2131166425;

    public static int sp_7 = 2131166426;

    public static int sp_8 = 2131166427;

    public static int sp_9 = 2131166428;

    public static int text_size_l = 2131166429;

    public static int text_size_m = 2131166430;

    public static int text_size_normal = 2131166431;

    public static int text_size_s = 2131166432;

    public static int text_size_x = 2131166433;

    public static int text_size_xx = 2131166434;

    public static int text_size_xxxx = 2131166435;

    public static int text_size_xxxxl = 2131166436;

    private dimen() {}
  }

  public static final class drawable {
    public static int activity_start = 2131230840;

    public static int btn_dialog_cancel_bg = 2131230859;

    public static int btn_dialog_sure_bg = 2131230860;

    public static int btn_diction_submit_bg = 2131230861;

    public static int btn_handle_cancel_bg = 2131230862;

    public static int btn_handle_stroke_submit_bg = 2131230863;

    public static int btn_handle_submit_bg = 2131230864;

    public static int btn_list_to_top_bg = 2131230865;

    public static int btn_novel_collect_radio = 2131230866;

    public static int btn_novel_detail_opera_bg = 2131230867;

    public static int btn_novel_new_overflow_bg = 2131230868;

    public static int btn_novel_outline_xiuzheng_bg = 2131230869;

    public static int btn_novel_xiu_zheng_bg = 2131230870;

    public static int btn_open_vip_bg = 2131230871;

    public static int btn_open_vip_count_bg = 2131230872;

    public static int btn_radio_splash2_want1 = 2131230877;

    public static int btn_radio_splash5_function = 2131230878;

    public static int btn_radio_vip_open_agreement = 2131230879;

    public static int btn_splash5_submit = 2131230880;

    public static int btn_splash_skip_submit = 2131230881;

    public static int btn_trends_detail_bg = 2131230882;

    public static int btn_vip_submit_bg = 2131230883;

    public static int check_novel_memory_selector = 2131230884;

    public static int ic_launcher_background = 2131230973;

    public static int ic_launcher_foreground = 2131230974;

    public static int icon_ai_load1 = 2131230985;

    public static int icon_ai_load2 = 2131230986;

    public static int icon_ai_load3 = 2131230987;

    public static int icon_ai_load4 = 2131230988;

    public static int icon_splash_load1 = 2131230989;

    public static int icon_splash_load2 = 2131230990;

    public static int icon_splash_load3 = 2131230991;

    public static int icon_splash_load4 = 2131230992;

    public static int icon_splash_load5 = 2131230993;

    public static int icon_splash_load6 = 2131230994;

    public static int load_ai = 2131230995;

    public static int load_splash = 2131230996;

    public static int res_activity_bg = 2131231145;

    public static int res_ai_cover_delete_bg = 2131231146;

    public static int res_ai_cover_loading_bg = 2131231147;

    public static int res_answer_content_bg = 2131231148;

    public static int res_answer_deep_normal = 2131231149;

    public static int res_answer_deep_selector = 2131231150;

    public static int res_answer_file_info_bg = 2131231151;

    public static int res_answer_prompt_bg = 2131231152;

    public static int res_answer_prompt_content_bg = 2131231153;

    public static int res_answer_prompt_number = 2131231154;

    public static int res_answer_question_bg = 2131231155;

    public static int res_answer_send_count = 2131231156;

    public static int res_answer_send_free_words = 2131231157;

    public static int res_answer_send_message_bg = 2131231158;

    public static int res_chai_shu_all_bg = 2131231159;

    public static int res_chai_shu_fang_xie_record_bg = 2131231160;

    public static int res_chai_shu_format_bg = 2131231161;

    public static int res_chai_shu_wc_bg = 2131231162;

    public static int res_chai_shu_yc_bg = 2131231163;

    public static int res_dialog_diction_style_add_bg = 2131231164;

    public static int res_dialog_diction_style_input_bg = 2131231165;

    public static int res_diction_dialog_bg = 2131231166;

    public static int res_diction_dialog_parent_list_bg = 2131231167;

    public static int res_diction_dialog_parent_list_item_bg = 2131231168;

    public static int res_diction_dialog_parent_list_item_nor_bg = 2131231169;

    public static int res_diction_nor_bg = 2131231170;

    public static int res_diction_sel_bg = 2131231171;

    public static int res_edittext_bg = 2131231172;

    public static int res_home_collapsing_bg = 2131231173;

    public static int res_home_menu_bg = 2131231174;

    public static int res_introduction_bg = 2131231175;

    public static int res_login_bg = 2131231176;

    public static int res_novel_content_dialog_bg = 2131231177;

    public static int res_novel_content_memory_bg = 2131231178;

    public static int res_novel_content_opera_bg = 2131231179;

    public static int res_novel_content_size_bg = 2131231180;

    public static int res_novel_content_size_choose_bg = 2131231181;

    public static int res_novel_content_speed_seekbar_bg = 2131231182;

    public static int res_novel_content_speed_seekbar_btn_bg = 2131231183;

    public static int res_novel_content_stop_bg = 2131231184;

    public static int res_novel_cover_tip = 2131231185;

    public static int res_novel_create_item_tip_view = 2131231186;

    public static int res_novel_create_prompt_number = 2131231187;

    public static int res_novel_info_bg = 2131231188;

    public static int res_novel_memory_bg = 2131231189;

    public static int res_novel_opera_bg = 2131231190;

    public static int res_novel_search_edit_bg = 2131231191;

    public static int res_novel_search_opera_bg = 2131231192;

    public static int res_novel_search_status_choose_bg = 2131231193;

    public static int res_novel_status_complete = 2131231194;

    public static int res_novel_status_completeing = 2131231195;

    public static int res_novel_status_incomplete = 2131231196;

    public static int res_novel_volume_success = 2131231197;

    public static int res_novel_volume_success_tip = 2131231198;

    public static int res_novel_volume_unstart = 2131231199;

    public static int res_novel_volume_unstart_tip = 2131231200;

    public static int res_novel_volume_writing = 2131231201;

    public static int res_novel_volume_writing_tip = 2131231202;

    public static int res_outline_left_opera_bg = 2131231203;

    public static int res_outline_right_opera_bg = 2131231204;

    public static int res_person_bg = 2131231205;

    public static int res_person_menu_bg = 2131231206;

    public static int res_prompt_bg = 2131231207;

    public static int res_recommend_hot_bg = 2131231208;

    public static int res_recommend_type_detail_bg = 2131231209;

    public static int res_recommend_type_nor_bg = 2131231210;

    public static int res_recommend_type_sel_bg = 2131231211;

    public static int res_shap_211f1c_radio_10_bg = 2131231212;

    public static int res_shape_000000_radius_15_bg = 2131231213;

    public static int res_shape_059dff_2_006dff_radius_20_bg = 2131231214;

    public static int res_shape_111835_stroke_radius_10_bg = 2131231215;

    public static int res_shape_bbbbbb_stroke_radius_10_bg = 2131231216;

    public static int res_shape_color_background_level_1_radius_16_bg = 2131231217;

    public static int res_shape_color_e2f0ff_stroke_radius_20_bg = 2131231218;

    public static int res_shape_color_ff8e0d_stroke_radius_4_bg = 2131231219;

    public static int res_shape_f3eeee_radius_5_bg = 2131231220;

    public static int res_shape_f3f3f3_top_radius_20_bg = 2131231221;

    public static int res_shape_f4f4f4_radius_4_bg = 2131231222;

    public static int res_shape_f5f5f5_radius_5_bg = 2131231223;

    public static int res_shape_f8eee4_radius_4_bg = 2131231224;

    public static int res_shape_f8eee4_top_radius_20_bg = 2131231225;

    public static int res_shape_f8f8f8_radius_10_bg = 2131231226;

    public static int res_shape_fbecd9_2_ffddb4_radius_0_bg = 2131231227;

    public static int res_shape_fbf3e3_radius_4_bg = 2131231228;

    public static int res_shape_ff2e2e_radius_4_bg = 2131231229;

    public static int res_shape_ff6600_leftb_radius_10_bg = 2131231230;

    public static int res_shape_ffb400_2_ff6600_radius_13_bg_right_bottom = 2131231231;

    public static int res_shape_ffffff_2_ffffff_radius_0_bg = 2131231232;

    public static int res_shape_ffffff_bottom_radius_10_bg = 2131231233;

    public static int res_shape_ffffff_radius_10_bg = 2131231234;

    public static int res_shape_ffffff_radius_30_bg = 2131231235;

    public static int res_shape_ffffff_top_radius_10_bg = 2131231236;

    public static int res_shape_ffffff_top_radius_20_bg = 2131231237;

    public static int res_shape_linear_gradient_a8b1d9_2_ffffff = 2131231238;

    public static int res_shape_linear_gradient_ffffff_2_a8b1d9 = 2131231239;

    public static int res_splash_guide3_prompt_bg = 2131231240;

    public static int res_splash_guide8_progress = 2131231241;

    public static int res_trend_type_tip_view = 2131231242;

    public static int res_trend_vip_btn_bg = 2131231243;

    public static int res_vip_aixh_taocan_nor_bg = 2131231244;

    public static int res_vip_aixh_taocan_sel_bg = 2131231245;

    public static int res_vip_coupon_bg = 2131231246;

    public static int res_vip_coupon_time_bg = 2131231247;

    public static int res_vip_jchy_bg = 2131231248;

    public static int res_vip_jchy_taocan_nor_bg = 2131231249;

    public static int res_vip_jchy_taocan_sel_bg = 2131231250;

    public static int res_vip_jchy_tc_sub_title_bg = 2131231251;

    public static int res_vip_jchy_tc_title_bg = 2131231252;

    public static int res_vip_jchy_tq_bottom_bg = 2131231253;

    public static int res_vip_jchy_tq_top_bg = 2131231254;

    public static int res_vip_jchy_zifu_nor_bg = 2131231255;

    public static int res_vip_jchy_zifu_sel_bg = 2131231256;

    public static int res_vip_pc_url_bg = 2131231257;

    public static int res_vip_quanyi_bg = 2131231258;

    public static int res_vip_quanyi_bidui_bg = 2131231259;

    public static int res_vip_taocan_time_bg = 2131231260;

    public static int res_vip_taocan_type_bg = 2131231261;

    public static int res_vip_zyhy_bg = 2131231262;

    public static int res_vip_zyhy_taocan_nor_bg = 2131231263;

    public static int res_vip_zyhy_taocan_sel_bg = 2131231264;

    public static int res_write_detail_tip = 2131231265;

    public static int res_write_input_bg = 2131231266;

    public static int res_write_input_stroke_bg = 2131231267;

    public static int res_write_style_bg = 2131231268;

    private drawable() {}
  }

  public static final class id {
    public static int appbar = 2131361902;

    public static int banner_home_top = 2131361930;

    public static int bottom_view = 2131361942;

    public static int btn_answer = 2131361949;

    public static int btn_cancel = 2131361950;

    public static int btn_check = 2131361951;

    public static int btn_custom = 2131361953;

    public static int btn_login = 2131361954;

    public static int btn_login_action = 2131361955;

    public static int btn_logout = 2131361956;

    public static int btn_novel_runse = 2131361957;

    public static int btn_novel_xuxie = 2131361958;

    public static int btn_opera = 2131361959;

    public static int btn_skip = 2131361960;

    public static int btn_submit = 2131361961;

    public static int btn_supervisor = 2131361962;

    public static int btn_to_top = 2131361963;

    public static int btn_tx = 2131361964;

    public static int btn_tx_record = 2131361965;

    public static int check_man = 2131361983;

    public static int check_no_sex = 2131361984;

    public static int check_show = 2131361985;

    public static int check_view = 2131361986;

    public static int check_woman = 2131361987;

    public static int chx_agree = 2131361991;

    public static int common_toolbar = 2131362001;

    public static int empty_ai_record = 2131362057;

    public static int empty_function_list = 2131362058;

    public static int empty_list = 2131362059;

    public static int et_content = 2131362065;

    public static int et_phone = 2131362067;

    public static int et_text = 2131362068;

    public static int ev_code = 2131362069;

    public static int ev_content = 2131362070;

    public static int ev_custom_style = 2131362071;

    public static int ev_search = 2131362072;

    public static int ev_search_content = 2131362073;

    public static int ev_search_num = 2131362074;

    public static int ev_text_style = 2131362075;

    public static int fl_fragment_container = 2131362143;

    public static int fl_nine_image_frame = 2131362144;

    public static int fm_title = 2131362149;

    public static int fragment_bottom = 2131362152;

    public static int fragment_container = 2131362153;

    public static int guide_coupon_top = 2131362167;

    public static int guideline = 2131362168;

    public static int guideline1 = 2131362169;

    public static int guideline2 = 2131362170;

    public static int guideline3 = 2131362171;

    public static int guideline4 = 2131362172;

    public static int guideline5 = 2131362173;

    public static int guideline6 = 2131362174;

    public static int guideline7 = 2131362175;

    public static int guideline8 = 2131362176;

    public static int img_ai_cover_manager = 2131362196;

    public static int img_aidj = 2131362197;

    public static int img_aixh = 2131362198;

    public static int img_aixh_tip = 2131362199;

    public static int img_aixs = 2131362200;

    public static int img_app_logo = 2131362201;

    public static int img_back = 2131362202;

    public static int img_banner = 2131362203;

    public static int img_buy = 2131362204;

    public static int img_chai_shu = 2131362205;

    public static int img_choose = 2131362206;

    public static int img_clear = 2131362207;

    public static int img_close = 2131362208;

    public static int img_code = 2131362209;

    public static int img_collect = 2131362210;

    public static int img_content_xuxie = 2131362211;

    public static int img_copy = 2131362212;

    public static int img_coupon = 2131362213;

    public static int img_coupon_tip = 2131362214;

    public static int img_cover = 2131362215;

    public static int img_create = 2131362216;

    public static int img_create_ai = 2131362217;

    public static int img_create_sczw = 2131362218;

    public static int img_create_wylg = 2131362219;

    public static int img_deep = 2131362220;

    public static int img_delete = 2131362221;

    public static int img_delete_manager = 2131362222;

    public static int img_delete_submit = 2131362223;

    public static int img_down = 2131362224;

    public static int img_edit = 2131362225;

    public static int img_file_remove = 2131362226;

    public static int img_head = 2131362227;

    public static int img_hot = 2131362228;

    public static int img_icon = 2131362229;

    public static int img_info = 2131362230;

    public static int img_internet = 2131362231;

    public static int img_jchy_tip = 2131362232;

    public static int img_load = 2131362233;

    public static int img_load1 = 2131362234;

    public static int img_load2 = 2131362235;

    public static int img_load3 = 2131362236;

    public static int img_load4 = 2131362237;

    public static int img_load5 = 2131362238;

    public static int img_load6 = 2131362239;

    public static int img_loading = 2131362240;

    public static int img_lxzj = 2131362241;

    public static int img_new = 2131362242;

    public static int img_novel_pic = 2131362243;

    public static int img_novel_status = 2131362244;

    public static int img_order = 2131362245;

    public static int img_pic = 2131362246;

    public static int img_play = 2131362247;

    public static int img_prompt = 2131362248;

    public static int img_quanyi = 2131362249;

    public static int img_qy_1 = 2131362250;

    public static int img_qy_2 = 2131362251;

    public static int img_qy_3 = 2131362252;

    public static int img_qy_4 = 2131362253;

    public static int img_re_write = 2131362254;

    public static int img_recommend_platform = 2131362255;

    public static int img_rmtc = 2131362256;

    public static int img_save = 2131362257;

    public static int img_search = 2131362258;

    public static int img_search_switch = 2131362259;

    public static int img_share = 2131362260;

    public static int img_start = 2131362261;

    public static int img_tequan = 2131362262;

    public static int img_tip = 2131362263;

    public static int img_tips = 2131362264;

    public static int img_top = 2131362265;

    public static int img_top_bg = 2131362266;

    public static int img_top_tip = 2131362267;

    public static int img_touch = 2131362268;

    public static int img_type = 2131362269;

    public static int img_vip = 2131362270;

    public static int img_xuxie_load = 2131362271;

    public static int img_zyhy_tip = 2131362272;

    public static int invisible = 2131362277;

    public static int iv_avatar = 2131362285;

    public static int iv_collect = 2131362286;

    public static int iv_edit_nine_image = 2131362287;

    public static int iv_edit_nine_image_delete = 2131362288;

    public static int iv_file_upload = 2131362289;

    public static int iv_image = 2131362290;

    public static int iv_length = 2131362291;

    public static int iv_main_tab_answer = 2131362292;

    public static int iv_main_tab_chai_shu = 2131362293;

    public static int iv_main_tab_home = 2131362294;

    public static int iv_main_tab_person = 2131362295;

    public static int iv_main_tab_vip = 2131362296;

    public static int iv_send_msg = 2131362300;

    public static int iv_send_stop = 2131362301;

    public static int iv_title_back = 2131362302;

    public static int list = 2131362314;

    public static int ll_bottom_container = 2131362323;

    public static int ll_main_tab_answer = 2131362324;

    public static int ll_main_tab_chai_shu = 2131362325;

    public static int ll_main_tab_home = 2131362326;

    public static int ll_main_tab_person = 2131362327;

    public static int ll_main_tab_vip = 2131362328;

    public static int ly_about = 2131362333;

    public static int ly_ai_content = 2131362334;

    public static int ly_ai_cover_manager = 2131362335;

    public static int ly_ai_cover_refresh = 2131362336;

    public static int ly_aifm_record = 2131362337;

    public static int ly_aixh = 2131362338;

    public static int ly_answer = 2131362339;

    public static int ly_back = 2131362340;

    public static int ly_base = 2131362341;

    public static int ly_book_info = 2131362342;

    public static int ly_bottom = 2131362343;

    public static int ly_bottom_parent = 2131362344;

    public static int ly_cancel_account = 2131362345;

    public static int ly_chai_shu = 2131362346;

    public static int ly_chapter = 2131362347;

    public static int ly_chapter_base = 2131362348;

    public static int ly_check = 2131362349;

    public static int ly_clear_cache = 2131362350;

    public static int ly_close = 2131362351;

    public static int ly_code_login = 2131362352;

    public static int ly_collect = 2131362353;

    public static int ly_content = 2131362354;

    public static int ly_content_base = 2131362355;

    public static int ly_content_stop = 2131362356;

    public static int ly_content_view = 2131362357;

    public static int ly_coupon = 2131362358;

    public static int ly_cover_ai = 2131362359;

    public static int ly_cover_xt = 2131362360;

    public static int ly_create = 2131362361;

    public static int ly_customize_input = 2131362362;

    public static int ly_customize_parent = 2131362363;

    public static int ly_deep_parent = 2131362364;

    public static int ly_deep_view = 2131362365;

    public static int ly_delete = 2131362366;

    public static int ly_delete_View = 2131362367;

    public static int ly_dengbi = 2131362368;

    public static int ly_down_record = 2131362369;

    public static int ly_edit = 2131362370;

    public static int ly_empty = 2131362371;

    public static int ly_error = 2131362372;

    public static int ly_file = 2131362373;

    public static int ly_file_info = 2131362374;

    public static int ly_file_input = 2131362375;

    public static int ly_file_name = 2131362376;

    public static int ly_file_upload = 2131362377;

    public static int ly_file_upload_choose = 2131362378;

    public static int ly_function_more = 2131362379;

    public static int ly_gjlx = 2131362380;

    public static int ly_go_login = 2131362381;

    public static int ly_gxqd = 2131362382;

    public static int ly_info = 2131362383;

    public static int ly_internet_view = 2131362384;

    public static int ly_invite_info = 2131362385;

    public static int ly_invite_record = 2131362386;

    public static int ly_invite_yqm = 2131362387;

    public static int ly_label = 2131362388;

    public static int ly_live_parent = 2131362389;

    public static int ly_live_time = 2131362390;

    public static int ly_load = 2131362391;

    public static int ly_loading = 2131362392;

    public static int ly_login = 2131362393;

    public static int ly_main_function = 2131362394;

    public static int ly_man = 2131362395;

    public static int ly_memory = 2131362396;

    public static int ly_memory_parent = 2131362397;

    public static int ly_more_opera = 2131362398;

    public static int ly_native_login = 2131362399;

    public static int ly_new_overflow = 2131362400;

    public static int ly_no_sex = 2131362401;

    public static int ly_novel_check = 2131362402;

    public static int ly_novel_info = 2131362403;

    public static int ly_novel_status = 2131362404;

    public static int ly_number = 2131362405;

    public static int ly_opera = 2131362406;

    public static int ly_opera_btn = 2131362407;

    public static int ly_order = 2131362408;

    public static int ly_params = 2131362409;

    public static int ly_parent = 2131362410;

    public static int ly_pay_wx = 2131362411;

    public static int ly_pay_zfb = 2131362412;

    public static int ly_pc_url = 2131362413;

    public static int ly_phone = 2131362414;

    public static int ly_prompt1 = 2131362415;

    public static int ly_prompt2 = 2131362416;

    public static int ly_prompt3 = 2131362417;

    public static int ly_quanyi_base = 2131362418;

    public static int ly_question = 2131362419;

    public static int ly_question_parent = 2131362420;

    public static int ly_reads = 2131362421;

    public static int ly_record = 2131362422;

    public static int ly_root = 2131362423;

    public static int ly_script_label = 2131362424;

    public static int ly_script_type = 2131362425;

    public static int ly_search = 2131362426;

    public static int ly_search_switch = 2131362427;

    public static int ly_search_view = 2131362428;

    public static int ly_send = 2131362429;

    public static int ly_sqzx = 2131362430;

    public static int ly_stop = 2131362431;

    public static int ly_style = 2131362432;

    public static int ly_success = 2131362433;

    public static int ly_supervisor = 2131362434;

    public static int ly_tc_title_base = 2131362435;

    public static int ly_text = 2131362436;

    public static int ly_text_play = 2131362437;

    public static int ly_text_setting = 2131362438;

    public static int ly_text_style = 2131362439;

    public static int ly_tip = 2131362440;

    public static int ly_title = 2131362441;

    public static int ly_title_aixh = 2131362442;

    public static int ly_title_jchy = 2131362443;

    public static int ly_title_zyhy = 2131362444;

    public static int ly_tool = 2131362445;

    public static int ly_top = 2131362446;

    public static int ly_total_chapters = 2131362447;

    public static int ly_total_subsection = 2131362448;

    public static int ly_trends_more = 2131362449;

    public static int ly_type = 2131362450;

    public static int ly_type_base = 2131362451;

    public static int ly_type_prompt = 2131362452;

    public static int ly_update_info = 2131362453;

    public static int ly_user_info = 2131362454;

    public static int ly_version = 2131362455;

    public static int ly_vip = 2131362456;

    public static int ly_vip_open = 2131362457;

    public static int ly_vip_type_beas = 2131362458;

    public static int ly_vip_user = 2131362459;

    public static int ly_volume_info = 2131362460;

    public static int ly_woman = 2131362461;

    public static int ly_women = 2131362462;

    public static int ly_words = 2131362463;

    public static int ly_work = 2131362464;

    public static int ly_write_base = 2131362465;

    public static int ly_wx_login = 2131362466;

    public static int ly_xhbb = 2131362467;

    public static int ly_xiu_zheng = 2131362468;

    public static int ly_xjb = 2131362469;

    public static int ly_xwj = 2131362470;

    public static int ly_xxs = 2131362471;

    public static int menu_common_add = 2131362504;

    public static int menu_common_clear_ai = 2131362505;

    public static int menu_common_copy = 2131362506;

    public static int menu_common_fangxie = 2131362507;

    public static int menu_common_gaixie = 2131362508;

    public static int menu_common_kuoxie = 2131362509;

    public static int menu_common_list = 2131362510;

    public static int menu_common_record = 2131362511;

    public static int menu_common_runse = 2131362512;

    public static int menu_common_select_all = 2131362513;

    public static int nestedScroll = 2131362556;

    public static int nested_scroll = 2131362557;

    public static int pressed = 2131362614;

    public static int progress_bar = 2131362617;

    public static int radio_1 = 2131362638;

    public static int radio_2 = 2131362639;

    public static int radio_angle_group = 2131362640;

    public static int radio_angle_one = 2131362641;

    public static int radio_angle_three = 2131362642;

    public static int radio_bd = 2131362643;

    public static int radio_chapter_group = 2131362644;

    public static int radio_group = 2131362645;

    public static int radio_group_sex = 2131362646;

    public static int radio_model_parent = 2131362647;

    public static int radio_model_pt = 2131362648;

    public static int radio_model_zp = 2131362649;

    public static int radio_sex_1 = 2131362650;

    public static int radio_sex_2 = 2131362651;

    public static int radio_sex_3 = 2131362652;

    public static int radio_sex_4 = 2131362653;

    public static int radio_space_long = 2131362654;

    public static int radio_space_short = 2131362655;

    public static int radio_wx = 2131362656;

    public static int radio_xs = 2131362657;

    public static int radio_zfb = 2131362658;

    public static int recycler = 2131362661;

    public static int recycler_ai_record = 2131362663;

    public static int recycler_content = 2131362664;

    public static int recycler_function = 2131362665;

    public static int recycler_menu = 2131362666;

    public static int recycler_prompt = 2131362667;

    public static int recycler_record = 2131362668;

    public static int recycler_style = 2131362669;

    public static int recycler_taocan = 2131362670;

    public static int recycler_trend_type = 2131362671;

    public static int recycler_trends = 2131362672;

    public static int recycler_type = 2131362673;

    public static int recycler_view = 2131362674;

    public static int recycler_vip_tequan = 2131362675;

    public static int recycler_vip_tequan_title = 2131362676;

    public static int rl_bottom_container = 2131362684;

    public static int rl_empty_container = 2131362685;

    public static int rl_empty_view = 2131362686;

    public static int rl_nine_image_container = 2131362687;

    public static int rv_common_nine_image = 2131362697;

    public static int seek_view = 2131362718;

    public static int tabLayout = 2131362770;

    public static int tab_all = 2131362772;

    public static int tab_qq = 2131362773;

    public static int tab_title = 2131362774;

    public static int tab_wechat = 2131362775;

    public static int title = 2131362807;

    public static int title_name = 2131362811;

    public static int tv_ai_cover_manager = 2131362830;

    public static int tv_ai_remark = 2131362831;

    public static int tv_ai_xuxie = 2131362832;

    public static int tv_aixh_count = 2131362833;

    public static int tv_all = 2131362834;

    public static int tv_answer = 2131362835;

    public static int tv_answer_count = 2131362836;

    public static int tv_apart_count = 2131362837;

    public static int tv_bangxie = 2131362839;

    public static int tv_big = 2131362840;

    public static int tv_bjgs = 2131362841;

    public static int tv_bkkt = 2131362842;

    public static int tv_buy = 2131362843;

    public static int tv_buy_time = 2131362844;

    public static int tv_cache_size = 2131362845;

    public static int tv_cancel = 2131362846;

    public static int tv_card_code = 2131362847;

    public static int tv_card_name = 2131362848;

    public static int tv_chai = 2131362849;

    public static int tv_chapter = 2131362850;

    public static int tv_chapter_prompt = 2131362851;

    public static int tv_charge = 2131362852;

    public static int tv_check_gold = 2131362853;

    public static int tv_click_input = 2131362854;

    public static int tv_close = 2131362855;

    public static int tv_collect = 2131362856;

    public static int tv_common = 2131362857;

    public static int tv_confirm = 2131362858;

    public static int tv_content = 2131362859;

    public static int tv_content_copy = 2131362860;

    public static int tv_content_num = 2131362861;

    public static int tv_content_previous = 2131362862;

    public static int tv_content_read = 2131362863;

    public static int tv_content_title = 2131362864;

    public static int tv_content_update = 2131362865;

    public static int tv_content_yw = 2131362866;

    public static int tv_copy = 2131362867;

    public static int tv_count = 2131362868;

    public static int tv_coupon = 2131362869;

    public static int tv_coupon_price = 2131362870;

    public static int tv_cover_ai = 2131362871;

    public static int tv_cover_xt = 2131362872;

    public static int tv_create = 2131362873;

    public static int tv_create_all = 2131362874;

    public static int tv_create_novel = 2131362875;

    public static int tv_create_time = 2131362876;

    public static int tv_customize = 2131362879;

    public static int tv_deep = 2131362881;

    public static int tv_deep_content = 2131362882;

    public static int tv_delete_name = 2131362883;

    public static int tv_demo_str = 2131362884;

    public static int tv_description = 2131362885;

    public static int tv_down = 2131362886;

    public static int tv_edit = 2131362888;

    public static int tv_empty = 2131362889;

    public static int tv_end_time = 2131362890;

    public static int tv_fang_xie_count = 2131362891;

    public static int tv_fang_xie_num = 2131362892;

    public static int tv_fang_xie_time = 2131362893;

    public static int tv_fangxie_content = 2131362894;

    public static int tv_file = 2131362895;

    public static int tv_file_format = 2131362896;

    public static int tv_file_info = 2131362897;

    public static int tv_file_input = 2131362898;

    public static int tv_file_name = 2131362899;

    public static int tv_free_characters = 2131362901;

    public static int tv_free_count = 2131362902;

    public static int tv_generate_an_outline = 2131362903;

    public static int tv_gmxz_content = 2131362904;

    public static int tv_gold_finger = 2131362905;

    public static int tv_gq_time = 2131362906;

    public static int tv_gxqd = 2131362907;

    public static int tv_hot = 2131362908;

    public static int tv_hyxy = 2131362909;

    public static int tv_hyxz_content = 2131362910;

    public static int tv_img = 2131362911;

    public static int tv_info = 2131362912;

    public static int tv_inspiration = 2131362913;

    public static int tv_integral_buy = 2131362914;

    public static int tv_internet = 2131362915;

    public static int tv_introduction = 2131362916;

    public static int tv_jcyq = 2131362917;

    public static int tv_kcxy = 2131362918;

    public static int tv_label = 2131362919;

    public static int tv_length_customize = 2131362920;

    public static int tv_level_time = 2131362921;

    public static int tv_lgkt = 2131362922;

    public static int tv_live_time = 2131362923;

    public static int tv_live_title = 2131362924;

    public static int tv_load_success = 2131362925;

    public static int tv_login_third_party_authorized_logins = 2131362926;

    public static int tv_lxkf = 2131362927;

    public static int tv_main_storyline = 2131362928;

    public static int tv_main_tab_answer = 2131362929;

    public static int tv_main_tab_chai_shu = 2131362930;

    public static int tv_main_tab_home = 2131362931;

    public static int tv_main_tab_person = 2131362932;

    public static int tv_main_tab_vip = 2131362933;

    public static int tv_man = 2131362934;

    public static int tv_memory = 2131362936;

    public static int tv_memory_prompt = 2131362937;

    public static int tv_menu = 2131362938;

    public static int tv_model_prompt = 2131362939;

    public static int tv_model_pt = 2131362940;

    public static int tv_model_zp = 2131362941;

    public static int tv_name = 2131362942;

    public static int tv_no_sex = 2131362943;

    public static int tv_normal = 2131362944;

    public static int tv_novel_id = 2131362945;

    public static int tv_novel_manager = 2131362946;

    public static int tv_novel_memory = 2131362947;

    public static int tv_novel_name = 2131362948;

    public static int tv_novel_num = 2131362949;

    public static int tv_novel_overflow = 2131362950;

    public static int tv_novel_status = 2131362951;

    public static int tv_novel_time = 2131362952;

    public static int tv_novel_title = 2131362953;

    public static int tv_novel_total_num = 2131362954;

    public static int tv_novel_type = 2131362955;

    public static int tv_num = 2131362956;

    public static int tv_number = 2131362957;

    public static int tv_open_vip = 2131362958;

    public static int tv_order_name = 2131362959;

    public static int tv_outline = 2131362960;

    public static int tv_outline_num = 2131362961;

    public static int tv_param_name = 2131362963;

    public static int tv_pay_count = 2131362964;

    public static int tv_pc_url = 2131362965;

    public static int tv_phone = 2131362966;

    public static int tv_phone_name = 2131362967;

    public static int tv_phone_title = 2131362968;

    public static int tv_pressed = 2131362969;

    public static int tv_price = 2131362970;

    public static int tv_prompt = 2131362971;

    public static int tv_prompt_1 = 2131362972;

    public static int tv_prompt_2 = 2131362973;

    public static int tv_prompt_3 = 2131362974;

    public static int tv_prompt_4 = 2131362975;

    public static int tv_prompt_5 = 2131362976;

    public static int tv_prompt_6 = 2131362977;

    public static int tv_prompt_content = 2131362978;

    public static int tv_qjsd = 2131362979;

    public static int tv_question = 2131362980;

    public static int tv_qybd = 2131362981;

    public static int tv_re_write = 2131362982;

    public static int tv_read_content = 2131362983;

    public static int tv_reads = 2131362984;

    public static int tv_record = 2131362985;

    public static int tv_recycler = 2131362986;

    public static int tv_replace = 2131362987;

    public static int tv_requirements = 2131362988;

    public static int tv_reset_jcyq = 2131362989;

    public static int tv_rewrite = 2131362990;

    public static int tv_rsyw = 2131362991;

    public static int tv_save = 2131362992;

    public static int tv_script_chapters = 2131362993;

    public static int tv_script_id = 2131362994;

    public static int tv_script_label = 2131362995;

    public static int tv_script_level_time = 2131362996;

    public static int tv_script_type = 2131362997;

    public static int tv_search = 2131362998;

    public static int tv_seek_10 = 2131362999;

    public static int tv_seek_15 = 2131363000;

    public static int tv_seek_20 = 2131363001;

    public static int tv_seek_25 = 2131363002;

    public static int tv_seek_30 = 2131363003;

    public static int tv_seek_5 = 2131363004;

    public static int tv_series = 2131363006;

    public static int tv_set_cover = 2131363007;

    public static int tv_share = 2131363008;

    public static int tv_small = 2131363009;

    public static int tv_status = 2131363010;

    public static int tv_style = 2131363011;

    public static int tv_sub_title = 2131363012;

    public static int tv_submit = 2131363013;

    public static int tv_success = 2131363014;

    public static int tv_sure = 2131363015;

    public static int tv_switch_now = 2131363016;

    public static int tv_tag = 2131363017;

    public static int tv_taocan_count = 2131363018;

    public static int tv_taocan_name = 2131363019;

    public static int tv_taocan_price = 2131363020;

    public static int tv_taocan_price_unit = 2131363021;

    public static int tv_taocan_type = 2131363022;

    public static int tv_taocan_unit = 2131363023;

    public static int tv_taocan_yuanjia = 2131363024;

    public static int tv_tax = 2131363025;

    public static int tv_text = 2131363026;

    public static int tv_text_content_num = 2131363027;

    public static int tv_text_num = 2131363028;

    public static int tv_text_style_num = 2131363029;

    public static int tv_text_xuxie = 2131363030;

    public static int tv_time = 2131363031;

    public static int tv_time_h = 2131363032;

    public static int tv_time_m = 2131363033;

    public static int tv_time_prompt = 2131363034;

    public static int tv_time_s = 2131363035;

    public static int tv_tip = 2131363036;

    public static int tv_title = 2131363037;

    public static int tv_title_aixh = 2131363038;

    public static int tv_title_bz = 2131363039;

    public static int tv_title_jchy = 2131363040;

    public static int tv_title_sh = 2131363041;

    public static int tv_title_wj = 2131363042;

    public static int tv_title_zsb = 2131363043;

    public static int tv_title_zyhy = 2131363044;

    public static int tv_total = 2131363045;

    public static int tv_total_number = 2131363047;

    public static int tv_tx_price = 2131363048;

    public static int tv_type = 2131363049;

    public static int tv_type_content = 2131363050;

    public static int tv_type_preview = 2131363051;

    public static int tv_type_title = 2131363052;

    public static int tv_uitd_empty_text = 2131363053;

    public static int tv_un_chai = 2131363054;

    public static int tv_update = 2131363055;

    public static int tv_update_time = 2131363056;

    public static int tv_upload = 2131363057;

    public static int tv_user = 2131363058;

    public static int tv_user1 = 2131363059;

    public static int tv_user2 = 2131363060;

    public static int tv_user3 = 2131363061;

    public static int tv_user4 = 2131363062;

    public static int tv_user5 = 2131363063;

    public static int tv_user_id = 2131363064;

    public static int tv_user_info = 2131363065;

    public static int tv_user_name = 2131363066;

    public static int tv_value = 2131363067;

    public static int tv_version_no = 2131363068;

    public static int tv_vip = 2131363069;

    public static int tv_vip_open = 2131363070;

    public static int tv_vip_time = 2131363071;

    public static int tv_volume_content = 2131363072;

    public static int tv_volume_info = 2131363073;

    public static int tv_volume_title = 2131363074;

    public static int tv_woman = 2131363075;

    public static int tv_women = 2131363076;

    public static int tv_words = 2131363077;

    public static int tv_work_time = 2131363078;

    public static int tv_world_view = 2131363079;

    public static int tv_write = 2131363080;

    public static int tv_write_outline = 2131363081;

    public static int tv_xhbb = 2131363082;

    public static int tv_xiu_zheng = 2131363083;

    public static int tv_yhxy = 2131363084;

    public static int tv_yqm = 2131363085;

    public static int tv_yszc = 2131363086;

    public static int tv_yuanjia_l = 2131363087;

    public static int tv_yuanjia_r = 2131363088;

    public static int tv_zqjc = 2131363089;

    public static int view = 2131363135;

    public static int view_aixh_solid = 2131363137;

    public static int view_first_solid = 2131363138;

    public static int view_jchy_solid = 2131363139;

    public static int view_man = 2131363140;

    public static int view_solid = 2131363142;

    public static int view_solid_ai = 2131363143;

    public static int view_solid_bottom = 2131363144;

    public static int view_solid_file = 2131363145;

    public static int view_solid_text = 2131363146;

    public static int view_solid_xt = 2131363147;

    public static int view_time_solid = 2131363148;

    public static int view_tip = 2131363149;

    public static int view_women = 2131363155;

    public static int view_zyhy_solid = 2131363156;

    public static int viewpager_content = 2131363157;

    public static int visible = 2131363158;

    public static int web_view = 2131363162;

    public static int webview = 2131363163;

    public static int xrv_list = 2131363178;

    public static int xrv_parent_list = 2131363179;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 2131558445;

    public static int activity_aixh_create = 2131558446;

    public static int activity_aixh_detail = 2131558447;

    public static int activity_auth = 2131558448;

    public static int activity_chai_shu_content = 2131558449;

    public static int activity_chai_shu_create = 2131558450;

    public static int activity_chai_shu_detail = 2131558451;

    public static int activity_chai_shu_fang_xie = 2131558452;

    public static int activity_chai_shu_result = 2131558453;

    public static int activity_class_room = 2131558454;

    public static int activity_class_room_detail = 2131558455;

    public static int activity_file_choose = 2131558456;

    public static int activity_home_function = 2131558457;

    public static int activity_invite_detail = 2131558458;

    public static int activity_invite_tixian = 2131558459;

    public static int activity_main = 2131558460;

    public static int activity_native_login = 2131558461;

    public static int activity_novel_content_create = 2131558462;

    public static int activity_novel_content_detail = 2131558463;

    public static int activity_novel_content_input = 2131558464;

    public static int activity_novel_content_read = 2131558465;

    public static int activity_novel_content_write_create = 2131558466;

    public static int activity_novel_create = 2131558467;

    public static int activity_novel_create_over = 2131558468;

    public static int activity_novel_detail = 2131558469;

    public static int activity_novel_info = 2131558470;

    public static int activity_novel_long_create = 2131558471;

    public static int activity_novel_long_create_over = 2131558472;

    public static int activity_novel_long_info = 2131558473;

    public static int activity_novel_long_outline_create = 2131558474;

    public static int activity_novel_long_outline_detail = 2131558475;

    public static int activity_novel_long_outline_list = 2131558476;

    public static int activity_novel_long_outline_write = 2131558477;

    public static int activity_novel_long_outline_xiuzheng = 2131558478;

    public static int activity_novel_long_volume_create = 2131558479;

    public static int activity_novel_long_volume_detail = 2131558480;

    public static int activity_novel_long_volume_edit = 2131558481;

    public static int activity_novel_long_volume_info = 2131558482;

    public static int activity_novel_long_volume_list = 2131558483;

    public static int activity_novel_main = 2131558484;

    public static int activity_novel_outline_create = 2131558485;

    public static int activity_novel_outline_detail = 2131558486;

    public static int activity_novel_outline_detail2 = 2131558487;

    public static int activity_novel_outline_write = 2131558488;

    public static int activity_novel_recycler = 2131558489;

    public static int activity_novel_search = 2131558490;

    public static int activity_novel_set_cover = 2131558491;

    public static int activity_novel_volume_write = 2131558492;

    public static int activity_novel_xiu_zheng = 2131558493;

    public static int activity_novel_zhang_gang_create = 2131558494;

    public static int activity_outline_demo = 2131558495;

    public static int activity_question_list = 2131558496;

    public static int activity_recommend_detail = 2131558497;

    public static int activity_recommend_home = 2131558498;

    public static int activity_recommend_home2 = 2131558499;

    public static int activity_recommend_result_params = 2131558500;

    public static int activity_report = 2131558501;

    public static int activity_script_content_create = 2131558502;

    public static int activity_script_create = 2131558503;

    public static int activity_script_create_over = 2131558504;

    public static int activity_script_info = 2131558505;

    public static int activity_script_main = 2131558506;

    public static int activity_script_outline_write = 2131558507;

    public static int activity_script_zhang_gang_create = 2131558508;

    public static int activity_setting = 2131558509;

    public static int activity_share_list = 2131558510;

    public static int activity_share_list_view = 2131558511;

    public static int activity_splash = 2131558512;

    public static int activity_splash_first = 2131558513;

    public static int activity_trend_list = 2131558515;

    public static int activity_user_name = 2131558516;

    public static int activity_vip_open_base = 2131558517;

    public static int activity_vip_tequan = 2131558518;

    public static int activity_web_login = 2131558519;

    public static int activity_webview = 2131558520;

    public static int activity_wechat_login = 2131558521;

    public static int activity_write_common = 2131558522;

    public static int activity_write_detail = 2131558523;

    public static int activity_write_tool = 2131558524;

    public static int activity_xs_to_ju_ben_detail = 2131558525;

    public static int activity_xs_to_ju_ben_result = 2131558526;

    public static int activity_xs_to_juben = 2131558527;

    public static int activity_xs_to_juben_create = 2131558528;

    public static int base_agreement_center_popup = 2131558531;

    public static int base_article_generated_center_popup = 2131558532;

    public static int base_confirm_cancel_center_popup = 2131558533;

    public static int base_confirm_center_popup = 2131558534;

    public static int base_delete_center_popup = 2131558535;

    public static int base_ip_setting_center_popup = 2131558536;

    public static int base_novel_content_opera_popup = 2131558537;

    public static int base_novel_opera_popup = 2131558538;

    public static int base_novel_overview_opera_popup = 2131558539;

    public static int base_update_center_popup = 2131558540;

    public static int dialog_ai_write_content_prompt_center_popup = 2131558557;

    public static int dialog_ai_write_gold_center_popup = 2131558558;

    public static int dialog_ai_write_gold_content_popup = 2131558559;

    public static int dialog_ai_write_prompt_center_popup = 2131558560;

    public static int dialog_aixh_content_read_popup = 2131558561;

    public static int dialog_aixh_count_popup = 2131558562;

    public static int dialog_aixh_prompt_popup = 2131558563;

    public static int dialog_answer_view = 2131558564;

    public static int dialog_chai_shu_vip_view = 2131558565;

    public static int dialog_class_room_trend_popup = 2131558566;

    public static int dialog_class_room_view = 2131558567;

    public static int dialog_content_ai_prompt_popup = 2131558568;

    public static int dialog_content_format_popup = 2131558569;

    public static int dialog_diction_input_popup = 2131558570;

    public static int dialog_diction_one_view = 2131558571;

    public static int dialog_diction_two_view = 2131558572;

    public static int dialog_download_prompt_popup = 2131558573;

    public static int dialog_novel_content_clear_ai_view = 2131558574;

    public static int dialog_novel_content_fangxie_popup = 2131558575;

    public static int dialog_novel_content_gaixie_view = 2131558576;

    public static int dialog_novel_content_kuoxie_view = 2131558577;

    public static int dialog_novel_content_read_popup = 2131558578;

    public static int dialog_novel_content_runse_view = 2131558579;

    public static int dialog_novel_content_setting_popup = 2131558580;

    public static int dialog_novel_content_xiu_zheng_view = 2131558581;

    public static int dialog_novel_content_xuxie_view = 2131558582;

    public static int dialog_novel_create_popup = 2131558583;

    public static int dialog_novel_outline_xiu_zheng_view = 2131558584;

    public static int dialog_novel_search_popup = 2131558585;

    public static int dialog_novel_series_num_view = 2131558586;

    public static int dialog_outline_content_xuxie_type = 2131558587;

    public static int dialog_outline_content_xuxie_view = 2131558588;

    public static int dialog_outline_edit_view = 2131558589;

    public static int dialog_outline_format_popup = 2131558590;

    public static int dialog_person_words_center_popup = 2131558591;

    public static int dialog_person_words_success_center_popup = 2131558592;

    public static int dialog_question_lxds_popup = 2131558593;

    public static int dialog_register_center_popup = 2131558594;

    public static int dialog_script_content_runse_view = 2131558595;

    public static int dialog_script_outline_format_popup = 2131558596;

    public static int dialog_style_common_view = 2131558597;

    public static int dialog_ti_xian_detail_bottom_popup = 2131558598;

    public static int dialog_vip_back_layout = 2131558599;

    public static int dialog_volume_content_xuxie_view = 2131558600;

    public static int dialog_volume_format_popup = 2131558601;

    public static int dialog_write_detail_info_bottom = 2131558602;

    public static int fragment_answer = 2131558614;

    public static int fragment_chai_shu = 2131558615;

    public static int fragment_chai_shu_result_info = 2131558616;

    public static int fragment_chai_shu_result_yw = 2131558617;

    public static int fragment_guide_1 = 2131558618;

    public static int fragment_guide_2 = 2131558619;

    public static int fragment_guide_3 = 2131558620;

    public static int fragment_guide_4 = 2131558621;

    public static int fragment_guide_5 = 2131558622;

    public static int fragment_guide_6 = 2131558623;

    public static int fragment_guide_7 = 2131558624;

    public static int fragment_guide_8 = 2131558625;

    public static int fragment_home = 2131558626;

    public static int fragment_novel_long_outline_xiuzheng = 2131558627;

    public static int fragment_person = 2131558628;

    public static int fragment_vip_aixh = 2131558629;

    public static int fragment_vip_jchy = 2131558630;

    public static int fragment_vip_zyhy = 2131558631;

    public static int fragment_xiu_zheng_result_info = 2131558632;

    public static int item_ai_cover_record = 2131558633;

    public static int item_ai_cover_record_list = 2131558634;

    public static int item_ai_write = 2131558635;

    public static int item_ai_write_content = 2131558636;

    public static int item_ai_write_gold_content = 2131558637;

    public static int item_ai_write_gold_type = 2131558638;

    public static int item_ai_write_style = 2131558639;

    public static int item_ai_write_work = 2131558640;

    public static int item_aixh_list = 2131558641;

    public static int item_answer_content_view = 2131558642;

    public static int item_answer_header_view = 2131558643;

    public static int item_answer_prompt_view = 2131558644;

    public static int item_answer_record_list = 2131558645;

    public static int item_chai_shu_chapter_list = 2131558646;

    public static int item_chai_shu_fang_xie = 2131558647;

    public static int item_chai_shu_fang_xie_record = 2131558648;

    public static int item_chai_shu_list = 2131558649;

    public static int item_class_room_list = 2131558650;

    public static int item_class_room_record = 2131558651;

    public static int item_class_room_type = 2131558652;

    public static int item_content_num_list = 2131558653;

    public static int item_dialog_novel_content_runse = 2131558654;

    public static int item_diction_list = 2131558655;

    public static int item_diction_parent_list = 2131558656;

    public static int item_down_record = 2131558657;

    public static int item_down_record_opera_view = 2131558658;

    public static int item_edit_nine_image = 2131558659;

    public static int item_function_content = 2131558660;

    public static int item_home_banner = 2131558661;

    public static int item_home_function = 2131558662;

    public static int item_home_function_base = 2131558663;

    public static int item_home_trend_type = 2131558664;

    public static int item_invite_record = 2131558665;

    public static int item_invite_ti_xian_record = 2131558666;

    public static int item_novel_chapter = 2131558667;

    public static int item_novel_content_opera_view = 2131558668;

    public static int item_novel_content_size_view = 2131558669;

    public static int item_novel_cover = 2131558670;

    public static int item_novel_create_list = 2131558671;

    public static int item_novel_list = 2131558672;

    public static int item_novel_long_volume_list = 2131558673;

    public static int item_novel_opera_view = 2131558674;

    public static int item_novel_recycler_list = 2131558675;

    public static int item_novel_search_opera_view = 2131558676;

    public static int item_novel_volume_row_view = 2131558677;

    public static int item_outline_row_view = 2131558678;

    public static int item_person_setting = 2131558679;

    public static int item_question_content = 2131558680;

    public static int item_question_type = 2131558681;

    public static int item_recommend_collect = 2131558682;

    public static int item_recommend_content = 2131558683;

    public static int item_recommend_home_header_view = 2131558684;

    public static int item_recommend_result_list = 2131558685;

    public static int item_recommend_result_record = 2131558686;

    public static int item_recommend_type = 2131558687;

    public static int item_script_list = 2131558688;

    public static int item_splash_guide5_function = 2131558689;

    public static int item_style_common_list = 2131558690;

    public static int item_text_file_list = 2131558691;

    public static int item_trend_type = 2131558692;

    public static int item_trends_list = 2131558693;

    public static int item_user_integral_list = 2131558694;

    public static int item_vip_aixh_taocan_list = 2131558695;

    public static int item_vip_jc_taocan_list = 2131558696;

    public static int item_vip_jc_zifu_list = 2131558697;

    public static int item_vip_jchy_tequan = 2131558698;

    public static int item_vip_tequan = 2131558699;

    public static int item_vip_tequan_duibi_base = 2131558700;

    public static int item_vip_tequan_duibi_content = 2131558701;

    public static int item_vip_tequan_title = 2131558702;

    public static int item_vip_zy_taocan_list = 2131558703;

    public static int item_xs_to_ju_ben_list = 2131558704;

    public static int layout_common_btn_title = 2131558705;

    public static int layout_common_title = 2131558706;

    public static int layout_da_gang_content_view = 2131558707;

    public static int layout_novel_bottom_share = 2131558708;

    public static int layout_novel_da_gang_view = 2131558709;

    public static int layout_novel_zhang_gang_view = 2131558710;

    public static int layout_share_ai_stop = 2131558711;

    public static int layout_share_title = 2131558712;

    public static int layout_write_bottom_share = 2131558713;

    public static int layout_write_content_share = 2131558714;

    public static int layout_write_detail_tip = 2131558715;

    public static int layout_write_input_view = 2131558716;

    public static int layout_write_style_list_view = 2131558717;

    public static int view_solid_share = 2131558821;

    public static int view_uitd_empty = 2131558822;

    private layout() {}
  }

  public static final class menu {
    public static int menu_common_add = 2131689472;

    public static int menu_common_content_opera = 2131689473;

    public static int menu_common_content_other_opera = 2131689474;

    public static int menu_common_list = 2131689475;

    public static int menu_integral_record = 2131689476;

    private menu() {}
  }

  public static final class mipmap {
    public static int app_logo = 2131755008;

    public static int ic_add_image_logo = 2131755009;

    public static int ic_agreement_popup_bg = 2131755010;

    public static int ic_back_black = 2131755011;

    public static int ic_base_delete_popup_logo = 2131755012;

    public static int ic_base_tips_popup_logo = 2131755013;

    public static int ic_base_update_popup_logo = 2131755014;

    public static int ic_generation_copy_logo = 2131755015;

    public static int ic_generation_export_logo = 2131755016;

    public static int ic_generation_rewrite_logo = 2131755017;

    public static int ic_generation_save_logo = 2131755018;

    public static int ic_generation_share_logo = 2131755019;

    public static int ic_item_more_logo = 2131755020;

    public static int ic_nav_black_back = 2131755021;

    public static int ic_send_msg_logo = 2131755022;

    public static int ic_send_stop = 2131755023;

    public static int icon_ai_cover_delete = 2131755024;

    public static int icon_ai_cover_refresh = 2131755025;

    public static int icon_ai_cover_zp_tip = 2131755026;

    public static int icon_ai_write_tip = 2131755027;

    public static int icon_aifm_record_bg = 2131755028;

    public static int icon_aixh_buy_tip = 2131755029;

    public static int icon_aixh_copy = 2131755030;

    public static int icon_aixh_dialog_bg = 2131755031;

    public static int icon_aixh_share = 2131755032;

    public static int icon_aixh_top_tip = 2131755033;

    public static int icon_aixh_zqjc = 2131755034;

    public static int icon_answer_create = 2131755035;

    public static int icon_answer_deep_close = 2131755036;

    public static int icon_answer_deep_open = 2131755037;

    public static int icon_answer_deep_tip = 2131755038;

    public static int icon_answer_default_head = 2131755039;

    public static int icon_answer_default_head_small = 2131755040;

    public static int icon_answer_file_remove = 2131755041;

    public static int icon_answer_file_tip = 2131755042;

    public static int icon_answer_file_upload = 2131755043;

    public static int icon_answer_internet_close = 2131755044;

    public static int icon_answer_internet_open = 2131755045;

    public static int icon_answer_prompt_content_bg = 2131755046;

    public static int icon_answer_prompt_tip = 2131755047;

    public static int icon_answer_record = 2131755048;

    public static int icon_answer_record_tips = 2131755049;

    public static int icon_answer_stop = 2131755050;

    public static int icon_answer_title_tip = 2131755051;

    public static int icon_answer_top_tip = 2131755052;

    public static int icon_answer_top_title = 2131755053;

    public static int icon_answer_write_tools = 2131755054;

    public static int icon_black_close = 2131755055;

    public static int icon_btn_register_bg = 2131755056;

    public static int icon_chai_shu_btn_upload_tip = 2131755057;

    public static int icon_chai_shu_empty_tip = 2131755058;

    public static int icon_chai_shu_process = 2131755059;

    public static int icon_chai_shu_prompt_tip = 2131755060;

    public static int icon_chai_shu_start = 2131755061;

    public static int icon_chai_shu_tip = 2131755062;

    public static int icon_chai_shu_top_tip = 2131755063;

    public static int icon_chai_shu_vip_dialog_tip = 2131755064;

    public static int icon_class_room_dialog_bg = 2131755065;

    public static int icon_class_room_dialog_tip = 2131755066;

    public static int icon_class_room_lxzj = 2131755067;

    public static int icon_class_room_price_bg = 2131755068;

    public static int icon_common_empty = 2131755069;

    public static int icon_common_holder = 2131755070;

    public static int icon_content_read_speed = 2131755071;

    public static int icon_content_setting = 2131755072;

    public static int icon_content_size = 2131755073;

    public static int icon_copy = 2131755074;

    public static int icon_copy_black = 2131755075;

    public static int icon_cover_tip = 2131755076;

    public static int icon_custom_home_sh = 2131755077;

    public static int icon_default_header = 2131755078;

    public static int icon_dialog_close = 2131755079;

    public static int icon_dialog_novel_bg = 2131755080;

    public static int icon_dialog_novel_close = 2131755081;

    public static int icon_dialog_novel_ds_bg = 2131755082;

    public static int icon_dialog_novel_ds_tip = 2131755083;

    public static int icon_dialog_novel_jj_bg = 2131755084;

    public static int icon_dialog_novel_jj_tip = 2131755085;

    public static int icon_dialog_novel_title_tip = 2131755086;

    public static int icon_dialog_novel_xs_bg = 2131755087;

    public static int icon_dialog_novel_xs_tip = 2131755088;

    public static int icon_dialog_person_words_success = 2131755089;

    public static int icon_down_pull_touch = 2131755090;

    public static int icon_down_record_bg = 2131755091;

    public static int icon_file_upload = 2131755092;

    public static int icon_guide1_header = 2131755093;

    public static int icon_guide1_xjb = 2131755094;

    public static int icon_guide1_xwj = 2131755095;

    public static int icon_guide1_xxs = 2131755096;

    public static int icon_guide_bg = 2131755097;

    public static int icon_home_aidj = 2131755098;

    public static int icon_home_aixh = 2131755099;

    public static int icon_home_aixs = 2131755100;

    public static int icon_home_bananer = 2131755101;

    public static int icon_home_chai_shu = 2131755102;

    public static int icon_home_down_tip = 2131755103;

    public static int icon_home_function_top_tip = 2131755104;

    public static int icon_home_right = 2131755105;

    public static int icon_home_rmsp = 2131755106;

    public static int icon_home_rmtc = 2131755107;

    public static int icon_home_xs_to_juben = 2131755108;

    public static int icon_home_xszjb = 2131755109;

    public static int icon_home_zbdt = 2131755110;

    public static int icon_home_zxtz = 2131755111;

    public static int icon_image_delete = 2131755112;

    public static int icon_invite_prompt_row_tip = 2131755113;

    public static int icon_invite_prompt_tip = 2131755114;

    public static int icon_invite_tixian_bg = 2131755115;

    public static int icon_list_record = 2131755116;

    public static int icon_loading = 2131755117;

    public static int icon_login_bottom_bg = 2131755118;

    public static int icon_login_top_bg = 2131755119;

    public static int icon_manage_tip = 2131755120;

    public static int icon_menu_opera = 2131755121;

    public static int icon_more_tip = 2131755122;

    public static int icon_new = 2131755123;

    public static int icon_novel_add = 2131755124;

    public static int icon_novel_bkkt_tip = 2131755125;

    public static int icon_novel_bkkt_vip_tip = 2131755126;

    public static int icon_novel_chapter_delete = 2131755127;

    public static int icon_novel_choose_delete = 2131755128;

    public static int icon_novel_collect_nor = 2131755129;

    public static int icon_novel_collect_sel = 2131755130;

    public static int icon_novel_content_btn_aixh = 2131755131;

    public static int icon_novel_content_btn_aixh_tip = 2131755132;

    public static int icon_novel_content_btn_bangxie = 2131755133;

    public static int icon_novel_content_btn_clear_ai = 2131755134;

    public static int icon_novel_content_btn_fangxie = 2131755135;

    public static int icon_novel_content_btn_gaixie = 2131755136;

    public static int icon_novel_content_btn_kuoxie = 2131755137;

    public static int icon_novel_content_btn_rewrite = 2131755138;

    public static int icon_novel_content_btn_runse = 2131755139;

    public static int icon_novel_content_btn_xuxie = 2131755140;

    public static int icon_novel_content_copy = 2131755141;

    public static int icon_novel_content_opera = 2131755142;

    public static int icon_novel_content_previous = 2131755143;

    public static int icon_novel_content_read = 2131755144;

    public static int icon_novel_content_search_tip = 2131755145;

    public static int icon_novel_content_vip = 2131755146;

    public static int icon_novel_content_write_btn_runse = 2131755147;

    public static int icon_novel_content_xuxie = 2131755148;

    public static int icon_novel_cover_choose = 2131755149;

    public static int icon_novel_create_ai = 2131755150;

    public static int icon_novel_create_sczw = 2131755151;

    public static int icon_novel_create_wylg = 2131755152;

    public static int icon_novel_empty = 2131755153;

    public static int icon_novel_info = 2131755154;

    public static int icon_novel_info_tip = 2131755155;

    public static int icon_novel_label_hot = 2131755156;

    public static int icon_novel_length_cp = 2131755157;

    public static int icon_novel_length_dp = 2131755158;

    public static int icon_novel_length_zp = 2131755159;

    public static int icon_novel_list_order_asc = 2131755160;

    public static int icon_novel_list_order_desc = 2131755161;

    public static int icon_novel_list_search = 2131755162;

    public static int icon_novel_main_header_bg = 2131755163;

    public static int icon_novel_man = 2131755164;

    public static int icon_novel_manager = 2131755165;

    public static int icon_novel_memory_normal = 2131755166;

    public static int icon_novel_memory_open = 2131755167;

    public static int icon_novel_memory_sel = 2131755168;

    public static int icon_novel_no_sex = 2131755169;

    public static int icon_novel_opera_clear = 2131755170;

    public static int icon_novel_opera_copy = 2131755171;

    public static int icon_novel_opera_delete = 2131755172;

    public static int icon_novel_opera_down = 2131755173;

    public static int icon_novel_opera_outline = 2131755174;

    public static int icon_novel_opera_setting = 2131755175;

    public static int icon_novel_opera_totop = 2131755176;

    public static int icon_novel_opera_untop = 2131755177;

    public static int icon_novel_play = 2131755178;

    public static int icon_novel_ptkt_tip = 2131755179;

    public static int icon_novel_rewrite = 2131755180;

    public static int icon_novel_save = 2131755181;

    public static int icon_novel_search = 2131755182;

    public static int icon_novel_search_tip = 2131755183;

    public static int icon_novel_sex_sel = 2131755184;

    public static int icon_novel_stop = 2131755185;

    public static int icon_novel_submit = 2131755186;

    public static int icon_novel_top_bg = 2131755187;

    public static int icon_novel_woman = 2131755188;

    public static int icon_novel_xiu_zheng = 2131755189;

    public static int icon_novel_zyhy_tip = 2131755190;

    public static int icon_nover_covel_choose = 2131755191;

    public static int icon_outline_delete = 2131755192;

    public static int icon_outline_edit = 2131755193;

    public static int icon_outline_format_dialog_bg = 2131755194;

    public static int icon_outline_write_tip = 2131755195;

    public static int icon_paste = 2131755196;

    public static int icon_person_dsfd = 2131755197;

    public static int icon_person_futk = 2131755198;

    public static int icon_person_gmjl = 2131755199;

    public static int icon_person_gywm = 2131755200;

    public static int icon_person_hsz = 2131755201;

    public static int icon_person_pcurl = 2131755202;

    public static int icon_person_qcjl = 2131755203;

    public static int icon_person_right = 2131755204;

    public static int icon_person_setting = 2131755205;

    public static int icon_person_tgzx = 2131755206;

    public static int icon_person_top_bg = 2131755207;

    public static int icon_person_unvip_bg = 2131755208;

    public static int icon_person_vip_bg = 2131755209;

    public static int icon_person_xzjl = 2131755210;

    public static int icon_person_yhxy = 2131755211;

    public static int icon_person_yqm = 2131755212;

    public static int icon_person_zxkf = 2131755213;

    public static int icon_prompt = 2131755214;

    public static int icon_prompt_tip = 2131755215;

    public static int icon_question_vip_tip = 2131755216;

    public static int icon_radio_splash_guide5_bg = 2131755217;

    public static int icon_radio_splash_guide5_nor = 2131755218;

    public static int icon_radio_splash_guide5_sel = 2131755219;

    public static int icon_recommend_collect = 2131755220;

    public static int icon_recommend_hot_tip = 2131755221;

    public static int icon_recommend_type_tip = 2131755222;

    public static int icon_recommend_uncollect = 2131755223;

    public static int icon_red_delate = 2131755224;

    public static int icon_refresh = 2131755225;

    public static int icon_register_dialog_bg = 2131755226;

    public static int icon_report_bg = 2131755227;

    public static int icon_report_content_tip = 2131755228;

    public static int icon_report_img_tip = 2131755229;

    public static int icon_report_phone_tip = 2131755230;

    public static int icon_splash_guide4 = 2131755231;

    public static int icon_splash_guide5_xbg = 2131755232;

    public static int icon_splash_guide5_xgl = 2131755233;

    public static int icon_splash_guide5_xjb = 2131755234;

    public static int icon_splash_guide5_xwa = 2131755235;

    public static int icon_splash_guide5_xxs = 2131755236;

    public static int icon_splash_guide6_load = 2131755237;

    public static int icon_splash_title = 2131755238;

    public static int icon_stream_stop = 2131755239;

    public static int icon_switch_answer_tip = 2131755240;

    public static int icon_tg_record = 2131755241;

    public static int icon_tg_tixian = 2131755242;

    public static int icon_tg_tixian_record = 2131755243;

    public static int icon_tg_top_tip = 2131755244;

    public static int icon_tg_yqm = 2131755245;

    public static int icon_to_top = 2131755246;

    public static int icon_trend_vip_tip = 2131755247;

    public static int icon_vip_aixh_gmxz2_tip = 2131755248;

    public static int icon_vip_aixh_gmxz_tip = 2131755249;

    public static int icon_vip_aixh_tip = 2131755250;

    public static int icon_vip_aixh_top_tip = 2131755251;

    public static int icon_vip_coupon = 2131755252;

    public static int icon_vip_dialog_close = 2131755253;

    public static int icon_vip_dialog_coupon = 2131755254;

    public static int icon_vip_dialog_top = 2131755255;

    public static int icon_vip_jchy_tip = 2131755256;

    public static int icon_vip_jchy_top_bg = 2131755257;

    public static int icon_vip_pay_radio_nor = 2131755258;

    public static int icon_vip_pay_radio_sel = 2131755259;

    public static int icon_vip_pay_wx = 2131755260;

    public static int icon_vip_pay_zfb = 2131755261;

    public static int icon_vip_pc_url_tip = 2131755262;

    public static int icon_vip_prompt_tip = 2131755263;

    public static int icon_vip_szqy_tip = 2131755264;

    public static int icon_vip_tequan_aigj = 2131755265;

    public static int icon_vip_tequan_aixx = 2131755266;

    public static int icon_vip_tequan_bxcs = 2131755267;

    public static int icon_vip_tequan_tip = 2131755268;

    public static int icon_vip_tequan_wbrs = 2131755269;

    public static int icon_vip_tequan_yzjg = 2131755270;

    public static int icon_vip_tequan_zncz = 2131755271;

    public static int icon_vip_xsqy_tip = 2131755272;

    public static int icon_vip_zyhy_coupon = 2131755273;

    public static int icon_vip_zyhy_coupon_tip = 2131755274;

    public static int icon_vip_zyhy_quanyi_1 = 2131755275;

    public static int icon_vip_zyhy_quanyi_2 = 2131755276;

    public static int icon_vip_zyhy_quanyi_3 = 2131755277;

    public static int icon_vip_zyhy_quanyi_4 = 2131755278;

    public static int icon_vip_zyhy_quanyi_bg = 2131755279;

    public static int icon_vip_zyhy_quanyi_choose = 2131755280;

    public static int icon_vip_zyhy_quanyi_normal = 2131755281;

    public static int icon_vip_zyhy_quanyi_row_tip = 2131755282;

    public static int icon_vip_zyhy_quanyi_top_tip = 2131755283;

    public static int icon_vip_zyhy_taocan_qdbg = 2131755284;

    public static int icon_vip_zyhy_taocan_rgfd = 2131755285;

    public static int icon_vip_zyhy_tip = 2131755286;

    public static int icon_vip_zyhy_title_choose = 2131755287;

    public static int icon_vip_zyhy_top_bg = 2131755288;

    public static int icon_white_back = 2131755289;

    public static int icon_white_right = 2131755290;

    public static int icon_write_detail_info = 2131755291;

    public static int icon_write_input_clear = 2131755292;

    public static int icon_write_tool_top_bg = 2131755293;

    public static int icon_write_works_tip = 2131755294;

    public static int icon_xs_to_ju_ben_start = 2131755295;

    public static int login_captcha_login_logo = 2131755296;

    public static int login_captcha_logo = 2131755297;

    public static int login_native_login_logo = 2131755298;

    public static int login_wechat_login_logo = 2131755299;

    public static int main_tab_answer_nor = 2131755300;

    public static int main_tab_answer_sel = 2131755301;

    public static int main_tab_chaishu_nor = 2131755302;

    public static int main_tab_chaishu_sel = 2131755303;

    public static int main_tab_class_nor = 2131755304;

    public static int main_tab_class_sel = 2131755305;

    public static int main_tab_home_nor = 2131755306;

    public static int main_tab_home_sel = 2131755307;

    public static int main_tab_person_nor = 2131755308;

    public static int main_tab_person_sel = 2131755309;

    public static int main_tab_tool_nor = 2131755310;

    public static int main_tab_tool_sel = 2131755311;

    public static int main_tab_vip_nor = 2131755312;

    public static int main_tab_vip_sel = 2131755313;

    public static int splash = 2131755314;

    private mipmap() {}
  }

  public static final class raw {
    public static int bdspeech_recognition_cancel = 2131886080;

    public static int bdspeech_recognition_error = 2131886081;

    public static int bdspeech_recognition_start = 2131886082;

    public static int bdspeech_recognition_success = 2131886083;

    public static int bdspeech_speech_end = 2131886084;

    private raw() {}
  }

  public static final class string {
    public static int agreed = 2131951643;

    public static int ai_cover_remark_hint_tip = 2131951644;

    public static int ai_cover_remark_tip = 2131951645;

    public static int ai_create_prompt_tip = 2131951646;

    public static int ai_create_volume = 2131951647;

    public static int ai_draw_answer_copy = 2131951648;

    public static int ai_draw_answer_prompt1 = 2131951649;

    public static int ai_draw_answer_prompt2 = 2131951650;

    public static int ai_draw_create_running = 2131951651;

    public static int ai_draw_model_prompt = 2131951652;

    public static int ai_draw_model_pt_prompt = 2131951653;

    public static int ai_draw_model_pt_tip = 2131951654;

    public static int ai_draw_model_zp_prompt = 2131951655;

    public static int ai_draw_model_zp_tip = 2131951656;

    public static int ai_generated_please_try_again_later = 2131951657;

    public static int ai_helps_write = 2131951658;

    public static int ai_write_success = 2131951659;

    public static int aifm_record_tip = 2131951660;

    public static int aixh_copy_tip = 2131951661;

    public static int aixh_dialog_cancel = 2131951662;

    public static int aixh_dialog_cancel_tip = 2131951663;

    public static int aixh_dialog_submit = 2131951664;

    public static int aixh_dialog_sure_tip = 2131951665;

    public static int aixh_file_upload_tip = 2131951666;

    public static int aixh_gjlx_tip = 2131951667;

    public static int aixh_gxqd_tip = 2131951668;

    public static int aixh_list_tip = 2131951669;

    public static int aixh_share_tip = 2131951670;

    public static int aixh_sryw_hint_tip = 2131951671;

    public static int aixh_sryw_tip = 2131951672;

    public static int aixh_title_tip = 2131951673;

    public static int aixh_xhbb_tip = 2131951674;

    public static int aixh_zqjc_tip = 2131951675;

    public static int all_data_will_be_erased_when_you_cancel_your_account = 2131951676;

    public static int answer_deep_tip = 2131951678;

    public static int answer_model_deep = 2131951679;

    public static int answer_model_internet = 2131951680;

    public static int app_file_manager_permissions_tip = 2131951681;

    public static int app_name = 2131951682;

    public static int app_permissions_tip = 2131951683;

    public static int are_you_sure_you_want_to_delete_the_file = 2131951685;

    public static int are_you_sure_you_want_to_log_out_and_you_won_t_be_able_to_continue_syncing_your_data = 2131951686;

    public static int artwork_tags = 2131951687;

    public static int ask_the_ai_a_question = 2131951688;

    public static int ban_quan = 2131951690;

    public static int bei_an_hao = 2131951692;

    public static int brief_introduction_of_the_work = 2131951699;

    public static int btn_content_ai_create = 2131951700;

    public static int btn_content_update = 2131951701;

    public static int btn_copy = 2131951702;

    public static int btn_copy_novel_content = 2131951703;

    public static int btn_edit = 2131951704;

    public static int btn_handel_outline_submit = 2131951705;

    public static int btn_handel_zhanggang_submit = 2131951706;

    public static int btn_previous = 2131951707;

    public static int btn_refresh = 2131951708;

    public static int btn_replace_content = 2131951709;

    public static int btn_write = 2131951710;

    public static int buy_integral_tip = 2131951711;

    public static int buy_integral_tip2 = 2131951712;

    public static int cancel = 2131951713;

    public static int cancel_memory = 2131951714;

    public static int chai_shu_dialog_cancel_tip = 2131951715;

    public static int chai_shu_fang_xie_record_tip = 2131951716;

    public static int chai_shu_prompt_content_tip = 2131951717;

    public static int chai_shu_prompt_title_tip = 2131951718;

    public static int chai_shu_result_re_write = 2131951719;

    public static int chai_shu_start_now_tip = 2131951720;

    public static int chai_shu_submit_tip = 2131951721;

    public static int chai_shu_title_file_hint_tip = 2131951722;

    public static int chai_shu_title_file_tip = 2131951723;

    public static int chai_shu_title_text_hint_tip = 2131951724;

    public static int chai_shu_title_text_tip = 2131951725;

    public static int class_room_open_agreement = 2131951729;

    public static int class_room_tip1 = 2131951730;

    public static int class_room_tip2 = 2131951731;

    public static int class_room_tip3 = 2131951732;

    public static int clear_the_cache_and_all_caches_will_be_cleared = 2131951734;

    public static int click_input_tip = 2131951735;

    public static int confirm = 2131951736;

    public static int contact_us = 2131951737;

    public static int content_check_submit_tip = 2131951738;

    public static int content_clear_ai_content_yw_hint_tip = 2131951739;

    public static int content_clear_ai_tip = 2131951740;

    public static int content_fangxie_hint_tip = 2131951741;

    public static int content_fangxie_tip = 2131951742;

    public static int content_gaixie_content_yw_hint_tip = 2131951743;

    public static int content_gaixie_content_yw_tip = 2131951744;

    public static int content_gaixie_tip = 2131951745;

    public static int content_kuoxie_content_yq_hint_tip = 2131951746;

    public static int content_kuoxie_content_yw_hint_tip = 2131951747;

    public static int content_kuoxie_content_yw_tip = 2131951748;

    public static int content_kuoxie_tip = 2131951749;

    public static int content_runse_content_style_tip = 2131951750;

    public static int content_runse_content_yq_hint_tip = 2131951751;

    public static int content_runse_content_yq_tip = 2131951752;

    public static int content_runse_content_yw_hint_tip = 2131951753;

    public static int content_runse_content_yw_tip = 2131951754;

    public static int content_runse_tip = 2131951755;

    public static int content_xiu_ding_submit_tip = 2131951756;

    public static int content_xiu_zheng_jc_prompt_tip = 2131951757;

    public static int content_xiu_zheng_jc_tip = 2131951758;

    public static int content_xiu_zheng_submit_tip = 2131951759;

    public static int content_xiu_zheng_yq_content_tip = 2131951760;

    public static int content_xiu_zheng_yq_tip = 2131951761;

    public static int content_xuxie_bjgs_hint_tip = 2131951762;

    public static int content_xuxie_bjgs_tip = 2131951763;

    public static int content_xuxie_qjsd_hint_tip = 2131951764;

    public static int content_xuxie_qjsd_tip = 2131951765;

    public static int content_xuxie_tip = 2131951766;

    public static int contentclear_ai_content_yw_tip = 2131951767;

    public static int copy_right = 2131951768;

    public static int cover_AI_tip = 2131951769;

    public static int cover_xt_tip = 2131951770;

    public static int create_a_work = 2131951771;

    public static int currently_latest_version = 2131951772;

    public static int customize = 2131951773;

    public static int delete_title_tip = 2131951774;

    public static int don_t_have_a_work_yet_go_ahead_and_create_one = 2131951775;

    public static int down_record_tip = 2131951776;

    public static int download_dialog_prompt = 2131951777;

    public static int errcode_cancel = 2131951778;

    public static int errcode_deny = 2131951779;

    public static int errcode_success = 2131951780;

    public static int errcode_unknown = 2131951781;

    public static int errcode_unsupported = 2131951782;

    public static int females = 2131951841;

    public static int finish = 2131951842;

    public static int generate_an_outline = 2131951843;

    public static int generate_chapters = 2131951844;

    public static int generate_subsection_chapters = 2131951845;

    public static int home_custom_kf_tip = 2131951847;

    public static int home_custom_lx_tip = 2131951848;

    public static int home_function_prompt_tip1 = 2131951849;

    public static int home_function_prompt_tip2 = 2131951850;

    public static int home_function_tip = 2131951851;

    public static int home_oath = 2131951852;

    public static int home_official_news = 2131951853;

    public static int home_official_news_more = 2131951854;

    public static int home_trends_detail_tip = 2131951855;

    public static int home_trends_more = 2131951856;

    public static int i_have_outline = 2131951857;

    public static int i_have_volume = 2131951858;

    public static int i_know = 2131951859;

    public static int info = 2131951864;

    public static int input_content_yw_tip = 2131951865;

    public static int input_name_tip = 2131951866;

    public static int load_novel_overflow_content_tip = 2131951872;

    public static int login_and = 2131951874;

    public static int login_btn_wx_tip = 2131951875;

    public static int login_china_mobile_provides_certification_services = 2131951876;

    public static int login_hello = 2131951877;

    public static int login_log_in_now = 2131951878;

    public static int login_log_in_with_your_local_number = 2131951879;

    public static int login_one_click_login_with_your_local_number = 2131951880;

    public static int login_please_enter_mobile_number = 2131951881;

    public static int login_please_enter_verification_code = 2131951882;

    public static int login_privacy_policy = 2131951883;

    public static int login_privacy_policy_tips = 2131951884;

    public static int login_re_get_a_verification_code = 2131951885;

    public static int login_send_verification_code = 2131951886;

    public static int login_signing_in_means_that_you_have_agreed = 2131951887;

    public static int login_third_party_authorized_logins = 2131951888;

    public static int login_title_tip = 2131951889;

    public static int login_user_agreement = 2131951890;

    public static int login_verification_code_login = 2131951891;

    public static int login_wechat_login = 2131951892;

    public static int login_welcome_to_the_ai_intelligent_writing_assistant = 2131951893;

    public static int make_sure = 2131951910;

    public static int males = 2131951911;

    public static int menu_answer_tool = 2131951934;

    public static int menu_bottom_VIP = 2131951935;

    public static int menu_bottom_answer = 2131951936;

    public static int menu_bottom_chai_shu = 2131951937;

    public static int menu_bottom_main = 2131951938;

    public static int menu_bottom_person = 2131951939;

    public static int menu_bottom_tool = 2131951940;

    public static int mine_about_us = 2131951941;

    public static int mine_cancel_your_account = 2131951942;

    public static int mine_clean_up_the_cache = 2131951943;

    public static int mine_contact_email = 2131951944;

    public static int mine_contact_phone = 2131951945;

    public static int mine_contact_qq = 2131951946;

    public static int mine_contact_service = 2131951947;

    public static int mine_contact_wechat = 2131951948;

    public static int mine_go_to_login_register = 2131951949;

    public static int mine_go_to_vip = 2131951950;

    public static int mine_leave_your_wechat_id_or_qq_number = 2131951951;

    public static int mine_please_fill_in_the_content_of_your_report = 2131951952;

    public static int mine_please_fill_in_the_content_of_your_report_ = 2131951953;

    public static int mine_please_upload_a_photo = 2131951954;

    public static int mine_push_setting = 2131951955;

    public static int mine_report = 2131951956;

    public static int mine_report_tips = 2131951957;

    public static int mine_set_up = 2131951958;

    public static int mine_upload_a_photo = 2131951959;

    public static int mine_your_contact_details = 2131951960;

    public static int mobile_phone_number_was_not_obtained = 2131951961;

    public static int my_authoring_library = 2131952024;

    public static int no_sex = 2131952025;

    public static int not_agreed = 2131952027;

    public static int not_require = 2131952028;

    public static int not_require_format_tip = 2131952029;

    public static int not_yet = 2131952030;

    public static int novel_angle = 2131952031;

    public static int novel_angle_one = 2131952032;

    public static int novel_angle_three = 2131952033;

    public static int novel_close_memory_tip = 2131952034;

    public static int novel_content_ai_loading = 2131952035;

    public static int novel_content_dialog_input = 2131952036;

    public static int novel_content_fangxie_tip = 2131952037;

    public static int novel_content_save_tip = 2131952038;

    public static int novel_content_stop_tip = 2131952039;

    public static int novel_content_submit_tip = 2131952040;

    public static int novel_content_words_tip = 2131952041;

    public static int novel_content_write_hint = 2131952042;

    public static int novel_content_write_hint_tip = 2131952043;

    public static int novel_create_over_kf = 2131952044;

    public static int novel_create_over_kf_tip = 2131952045;

    public static int novel_create_over_wz = 2131952046;

    public static int novel_create_over_wz_tip = 2131952047;

    public static int novel_create_tip = 2131952048;

    public static int novel_gold_finger_hint_tip = 2131952049;

    public static int novel_gold_finger_tip = 2131952050;

    public static int novel_gold_prompt_tip = 2131952051;

    public static int novel_info_id_tip = 2131952052;

    public static int novel_info_label_tip = 2131952053;

    public static int novel_info_name_tip = 2131952054;

    public static int novel_info_person_tip = 2131952055;

    public static int novel_info_prompt_tip = 2131952056;

    public static int novel_info_status_tip = 2131952057;

    public static int novel_info_tjy_tip = 2131952058;

    public static int novel_info_type_tip = 2131952059;

    public static int novel_memory_enable = 2131952060;

    public static int novel_memory_tip = 2131952061;

    public static int novel_mouth_num = 2131952062;

    public static int novel_outline_detail_outline = 2131952063;

    public static int novel_outline_detail_title = 2131952064;

    public static int novel_overview_delete = 2131952065;

    public static int novel_overview_delete_cancel = 2131952066;

    public static int novel_overview_manager = 2131952067;

    public static int novel_overview_order_asc = 2131952068;

    public static int novel_overview_order_desc = 2131952069;

    public static int novel_search_content_hint_tip = 2131952070;

    public static int novel_search_edit_hint_tip = 2131952071;

    public static int novel_search_list_hint_tip = 2131952072;

    public static int novel_search_outline_num_hint_tip = 2131952073;

    public static int novel_space = 2131952074;

    public static int novel_space_long = 2131952075;

    public static int novel_space_short = 2131952076;

    public static int novel_space_tip = 2131952077;

    public static int novel_space_tip2 = 2131952078;

    public static int novel_space_tip3 = 2131952079;

    public static int novel_style = 2131952080;

    public static int novel_total_num = 2131952081;

    public static int open_vip_now = 2131952082;

    public static int outline_content_hint_tip = 2131952083;

    public static int outline_content_xuxie_num_hint_tip = 2131952084;

    public static int outline_content_xuxie_num_tip = 2131952085;

    public static int outline_content_xuxie_tip = 2131952086;

    public static int outline_title_hint_tip = 2131952087;

    public static int outline_write_format_tip = 2131952088;

    public static int outline_write_hint = 2131952089;

    public static int outline_write_hint_tip = 2131952090;

    public static int outline_xiu_zheng_jc_prompt_content_tip = 2131952091;

    public static int outline_xiu_zheng_jc_prompt_tip = 2131952092;

    public static int outline_xiu_zheng_jc_tip = 2131952093;

    public static int outline_xiu_zheng_yq_content_tip = 2131952094;

    public static int outline_xiu_zheng_yq_hint_tip = 2131952095;

    public static int outline_xiu_zheng_yq_title_tip = 2131952096;

    public static int outline_xuxie_ai_tip = 2131952097;

    public static int outline_xuxie_text_tip = 2131952098;

    public static int outline_xuxie_type_tip = 2131952099;

    public static int pay_failed = 2131952105;

    public static int pay_success = 2131952106;

    public static int person_contact_customer_hint_tip = 2131952107;

    public static int person_customer_work_time_tip = 2131952108;

    public static int please_enter = 2131952109;

    public static int please_enter_0_20 = 2131952110;

    public static int please_enter_0_200 = 2131952111;

    public static int please_enter_1_100 = 2131952112;

    public static int please_enter_1_30 = 2131952113;

    public static int please_enter_1_4000 = 2131952114;

    public static int please_enter_1_50 = 2131952115;

    public static int please_enter_2_30 = 2131952116;

    public static int please_enter_a_custom_type = 2131952117;

    public static int please_select_ = 2131952118;

    public static int privacy_policy = 2131952119;

    public static int question_custom_contact_us = 2131952196;

    public static int question_supervisor_contact_us = 2131952197;

    public static int recommend_requirement_tip = 2131952200;

    public static int record = 2131952201;

    public static int refuse = 2131952204;

    public static int script_generate_chapters = 2131952205;

    public static int script_info_chapters_tip = 2131952206;

    public static int script_info_id_tip = 2131952207;

    public static int script_level_time = 2131952208;

    public static int script_outline_write_hint_tip = 2131952209;

    public static int script_style = 2131952210;

    public static int script_type_of_work = 2131952211;

    public static int search = 2131952212;

    public static int send = 2131952217;

    public static int serialized = 2131952218;

    public static int set_the_cover = 2131952219;

    public static int sign_out_of_your_account = 2131952222;

    public static int skip = 2131952223;

    public static int splash_guide1_tip1 = 2131952224;

    public static int splash_guide1_tip2 = 2131952225;

    public static int splash_guide1_tip3 = 2131952226;

    public static int splash_guide1_tip4 = 2131952227;

    public static int splash_guide1_tip5 = 2131952228;

    public static int splash_guide2_tip1 = 2131952229;

    public static int splash_guide3_tip1 = 2131952230;

    public static int splash_guide3_tip2 = 2131952231;

    public static int splash_guide4_tip1 = 2131952232;

    public static int splash_guide4_tip2 = 2131952233;

    public static int splash_guide4_tip3 = 2131952234;

    public static int splash_guide5_tip1 = 2131952235;

    public static int splash_guide7_tip1 = 2131952236;

    public static int splash_guide7_tip2 = 2131952237;

    public static int splash_guide7_tip3 = 2131952238;

    public static int splash_guide7_tip4 = 2131952239;

    public static int submission_platform = 2131952241;

    public static int submit = 2131952242;

    public static int switch_download_record = 2131952243;

    public static int target_readers = 2131952244;

    public static int the_current_result_is_ai_synthesis_for_reference_only = 2131952245;

    public static int title_of_work = 2131952246;

    public static int to_new_overflow = 2131952248;

    public static int total_generate_chapters = 2131952249;

    public static int total_subsection = 2131952250;

    public static int try_it_now = 2131952251;

    public static int turn_it_on_now = 2131952252;

    public static int type_of_work = 2131952253;

    public static int un_login_prompt = 2131952261;

    public static int update_novel_info = 2131952262;

    public static int user_agreement = 2131952263;

    public static int user_cancels_payment = 2131952264;

    public static int user_main_storyline_hint_tip = 2131952265;

    public static int user_main_storyline_tip = 2131952266;

    public static int user_name_hint_tip = 2131952267;

    public static int user_name_prompt_tip = 2131952268;

    public static int user_name_tip = 2131952269;

    public static int user_name_tip1 = 2131952270;

    public static int user_name_tip2 = 2131952271;

    public static int user_name_tip3 = 2131952272;

    public static int user_name_tip4 = 2131952273;

    public static int user_name_tip5 = 2131952274;

    public static int user_outline_init_hint_tip = 2131952275;

    public static int user_outline_init_tip = 2131952276;

    public static int user_register_content_tip = 2131952277;

    public static int user_register_title_tip = 2131952278;

    public static int user_world_view_hint_tip = 2131952279;

    public static int user_world_view_tip = 2131952280;

    public static int version_updates = 2131952281;

    public static int vip_aixh_go_open = 2131952282;

    public static int vip_aixh_open_agreement = 2131952283;

    public static int vip_buy_now = 2131952284;

    public static int vip_buy_record = 2131952285;

    public static int vip_coupon_end_time = 2131952286;

    public static int vip_coupon_price_tip = 2131952287;

    public static int vip_day_price = 2131952288;

    public static int vip_go_open = 2131952289;

    public static int vip_go_open_outline = 2131952290;

    public static int vip_go_open_zhanggang = 2131952291;

    public static int vip_integral_record = 2131952292;

    public static int vip_jchy_prompt_tip = 2131952293;

    public static int vip_membership_notice = 2131952294;

    public static int vip_open_agreed = 2131952295;

    public static int vip_open_agreement = 2131952296;

    public static int vip_open_btn_submit = 2131952297;

    public static int vip_open_coupon = 2131952298;

    public static int vip_open_coupon_after = 2131952299;

    public static int vip_open_person_most = 2131952300;

    public static int vip_open_title_tip = 2131952301;

    public static int vip_pay_wx = 2131952302;

    public static int vip_pay_zfb = 2131952303;

    public static int vip_qybd_tip = 2131952304;

    public static int vip_renew_btn_submit = 2131952305;

    public static int vip_sjtc = 2131952306;

    public static int vip_taocan_expand_tip = 2131952307;

    public static int vip_tequan_prompt = 2131952308;

    public static int vip_tequan_prompt1 = 2131952309;

    public static int vip_type_aixh_tip = 2131952310;

    public static int vip_type_jchy_tip = 2131952311;

    public static int vip_type_jchy_zfb_tip = 2131952312;

    public static int vip_type_zyhy_tip = 2131952313;

    public static int vip_xfzqybhf_tip = 2131952314;

    public static int vip_xianjia_tip = 2131952315;

    public static int vip_yuanjia_tip = 2131952316;

    public static int vip_zxqy_tip = 2131952317;

    public static int visit_todo = 2131952318;

    public static int volume_content_xuxie_num_hint_tip = 2131952319;

    public static int volume_content_xuxie_num_tip = 2131952320;

    public static int volume_content_xuxie_tip = 2131952321;

    public static int volume_write_hint = 2131952322;

    public static int volume_write_hint_tip = 2131952323;

    public static int welcome_use = 2131952324;

    public static int work_requirements_content_hint_tip = 2131952325;

    public static int work_requirements_hint_tip = 2131952326;

    public static int work_requirements_tip = 2131952327;

    public static int works_create_info = 2131952328;

    public static int works_create_info_copy_tip = 2131952329;

    public static int write_text_for_txt_file = 2131952330;

    public static int xs_to_ju_ben_prompt_content_tip = 2131952337;

    public static int xs_to_ju_ben_prompt_title_tip = 2131952338;

    public static int xs_to_ju_ben_result_re_write = 2131952339;

    public static int xs_to_ju_ben_submit_tip = 2131952340;

    public static int you_can_select_more_than_one_or_no = 2131952341;

    public static int zyhy_tip = 2131952342;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017163;

    public static int AppTheme_AppBarOverlay = 2132017164;

    public static int CustomAnimationStyle = 2132017445;

    public static int MenuTextStyle = 2132017500;

    public static int OverFlow = 2132017501;

    public static int OverflowMenuStyle = 2132017502;

    public static int PopupMenuListView = 2132017524;

    public static int ToolbarPopupTheme = 2132017946;

    public static int ToolbarStyle = 2132017947;

    public static int UpdateAppNumberProgressBar_Red = 2132017948;

    public static int ly_horizontal = 2132018331;

    public static int ly_vertical = 2132018332;

    public static int ly_wrap_horizontal = 2132018333;

    public static int ly_wrap_vertical = 2132018334;

    public static int mach_share = 2132018335;

    public static int tab_layout_title_text_style = 2132018336;

    public static int text_default = 2132018337;

    public static int title_text_style = 2132018338;

    public static int tv_car_number = 2132018339;

    public static int weight_horizontal_share = 2132018341;

    public static int wrap_share = 2132018342;

    private style() {}
  }

  public static final class styleable {
    public static int AiWriteInputTextView_clickInputHint = 0;

    public static int AiWriteInputTextView_enabled = 1;

    public static int AiWriteInputTextView_hint = 2;

    public static int AiWriteInputTextView_inputType = 3;

    public static int AiWriteInputTextView_maxLength = 4;

    public static int AiWriteInputTextView_text = 5;

    public static int AiWriteInputTextView_title = 6;

    public static int AiWriteInputTextView_titleTip = 7;

    public static int AiWriteInputTextView_tvMaxHeight = 8;

    public static int AiWriteInputTextView_tvMinHeight = 9;

    public static int AiWriteInputTextView_tvShowBangXie = 10;

    public static int AiWriteInputTextView_tvShowClear = 11;

    public static int AiWriteInputTextView_tvShowClickInput = 12;

    public static int AiWriteInputTextView_tvShowTextNum = 13;

    public static int AiWriteStyleListView_bottomMargin = 0;

    public static int AiWriteStyleListView_hint = 1;

    public static int AiWriteStyleListView_title = 2;

    public static int AiWriteStyleListView_titleTip = 3;

    public static int AiWriteStyleListView_tvShowLyStyle = 4;

    public static int CircleProgress_decimalPointLength = 0;

    public static int CircleProgress_disableAngle = 1;

    public static int CircleProgress_duration = 2;

    public static int CircleProgress_isClockwise = 3;

    public static int CircleProgress_isDecimal = 4;

    public static int CircleProgress_isRound = 5;

    public static int CircleProgress_isShowPercentText = 6;

    public static int CircleProgress_maxProgress = 7;

    public static int CircleProgress_neiYuanColor = 8;

    public static int CircleProgress_progress = 9;

    public static int CircleProgress_ringColor = 10;

    public static int CircleProgress_ringProgressColor = 11;

    public static int CircleProgress_ringRadius = 12;

    public static int CircleProgress_ringWidth = 13;

    public static int CircleProgress_startAngle = 14;

    public static int CircleProgress_textColor = 15;

    public static int CircleProgress_textSize = 16;

    public static int CircleProgress_useAnimation = 17;

    public static int UITDEmptyView_empty = 0;

    public static int UpdateAppNumberProgressBar_progress_current = 0;

    public static int UpdateAppNumberProgressBar_progress_max = 1;

    public static int UpdateAppNumberProgressBar_progress_reached_bar_height = 2;

    public static int UpdateAppNumberProgressBar_progress_reached_color = 3;

    public static int UpdateAppNumberProgressBar_progress_text_color = 4;

    public static int UpdateAppNumberProgressBar_progress_text_offset = 5;

    public static int UpdateAppNumberProgressBar_progress_text_size = 6;

    public static int UpdateAppNumberProgressBar_progress_text_visibility = 7;

    public static int UpdateAppNumberProgressBar_progress_unreached_bar_height = 8;

    public static int UpdateAppNumberProgressBar_progress_unreached_color = 9;

    public static int[] AiWriteInputTextView = new int[] {R.attr.clickInputHint, R.attr.enabled, R.attr.hint, R.attr.inputType, R.attr.maxLength, R.attr.text, R.attr.title, R.attr.titleTip, R.attr.tvMaxHeight, R.attr.tvMinHeight, R.attr.tvShowBangXie, R.attr.tvShowClear, R.attr.tvShowClickInput, R.attr.tvShowTextNum};

    public static int[] AiWriteStyleListView = new int[] {R.attr.bottomMargin, R.attr.hint, R.attr.title, R.attr.titleTip, R.attr.tvShowLyStyle};

    public static int[] CircleProgress = new int[] {R.attr.decimalPointLength, R.attr.disableAngle, R.attr.duration, R.attr.isClockwise, R.attr.isDecimal, R.attr.isRound, R.attr.isShowPercentText, R.attr.maxProgress, R.attr.neiYuanColor, R.attr.progress, R.attr.ringColor, R.attr.ringProgressColor, R.attr.ringRadius, R.attr.ringWidth, R.attr.startAngle, R.attr.textColor, R.attr.textSize, R.attr.useAnimation};

    public static int[] UITDEmptyView = new int[] {R.attr.empty};

    public static int[] UpdateAppNumberProgressBar = new int[] {R.attr.progress_current, R.attr.progress_max, R.attr.progress_reached_bar_height, R.attr.progress_reached_color, R.attr.progress_text_color, R.attr.progress_text_offset, R.attr.progress_text_size, R.attr.progress_text_visibility, R.attr.progress_unreached_bar_height, R.attr.progress_unreached_color};

    private styleable() {}
  }

  public static final class xml {
    public static int file_paths = 2132148224;

    public static int network_security_config = 2132148225;

    private xml() {}
  }
}
