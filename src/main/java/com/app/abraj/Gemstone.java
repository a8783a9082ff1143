/*
 * Shows a right-to-left screen of gemstones in a grid, with a banner ad placed in a container from
 * the layout. onCreate inflates the layout, enables the up arrow, builds the banner and starts its
 * load, then hands both string arrays to GemAdapter, which fills the grid. The banner's size comes
 * from the screen width in density-independent pixels, worked out just before the load. The
 * lifecycle overrides pause, resume and destroy the same AdView so the banner follows the
 * activity's state.
 */
package com.app.abraj;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Gemstone extends AppCompatActivity
{
	

	/**
	 * Arabic display names, passed unchanged to GemAdapter together with gemDescriptions; any
	 * pairing of a name with a text is up to the adapter, which receives both arrays as they stand
	 * here.
	 */
	String gemNames[]={"العقيق الأحمر","العقيق الأسود","العقيق الأزرق","العقيق الناري","العقيق البرتقالي","العقيق الأصفر","العقيق الأخضر","العقيق الطحلبي",
							"العقيق الشجري","العقيق الأبيض","العقيق الأحفوري","الجزع العقيقي","الالكسندريت","الأبالون","اليشم الأفريقي","الأمازونايت","العنبــــر",
							"الجمشت","الزبرجـد","اللازورد","الملكيت","الاونيكس الأسود","عين القط","الكريزوكولا","التانزانيت","المرجان","البلور",
							"الماس","الزمرد","الأوبال الناري","فلوريت","حجرالذهب","اليشم الاخضر","الاونيكس الأخضر","الهيماتيت","هولايت","اليشم","الجاسبر الأسود",
							"جاسبر جلد الفهد","جاسبر المحيط","الجاسبر الأحمر","اللابرادوريت","الملكيت","اللؤلؤ","البيرل","الدر/الكوارتز","الرودونيت","الريولايت",
							"الروبي","الياقوت","حجر الشمس","تنزانيت","عين النمر","التوبـــاز","التورمالين","الفيروز","الجاديت","الياقوت الأحمر","الياقوت الأزرق"
							,"الياقوت الأبيض"};
	/**
	 * Static, so a single array is shared by every instance of this activity. It is read only when
	 * the adapter is built in onCreate. Escaped quotes (\") are part of the displayed text.
	 */
	static String gemDescriptions[]={"يحمي من الحسد والخوف والغضب ، ويهدئ المزاج ، يلغي الحزن ، يجلب القبول والصفاء وعلاج أمراض القلب.",
									"يخفف من الإجهاد ، ويعطي الحماية ويزيد من الشجاعة.",
									"يتيح نفاذ البصيرة ويوقظ المواهب الداخلية.",
									"يساعد على تحفيز النشاط وطرد الخمول بسبب الاكتئاب.",
									"يبعد الاكتئاب ، يزيد الود والسعادة والتفائل.",
									"يساعد على تركيز الطاقات الإيجابية ، حجر الحظ ، حماية في السفر.",
									"يعزز الصرامة والحسم ، كما يعزز الذاكرة.",
									"يمثل حلاوة الارض ، ويسمى حجر الحديقة ، زيادة التوافق ، وتضميد الجراح.",
									"جيد لمراجعة الذات ، يخفف من حدة التوتر ، حجر الرخاء وزيادة المحاصيل.",
									"يخفف من الإجهاد ، ويعطي الحماية ، ويزيد من الشجاعة.",
									" يعزز أسس الصفاء ، والقوة الداخلية ، والتحمل.",
									"حجر النعيم ، جيد لتحقيق السعادة الزوجية ، يعزز الحظ ، والصداقة ، والسعادة والحظ الجيد ، والرومانسية ، ويحمي الشباب وأولئك الذين يحاولون أشياء جديدة. ",
									"يقوي الشعور بالذات والقبول والهيبة.",
									"مصدر الخصوبة والحماية.",
									"يحسن التعبير والحدس والإدراك.",
									"يزيد الشعور بالتواضع ، حجر للمبدعين ، بلسم العاطفة.",
									" يرفع الأعباء ، ويشجع روح الدعابة ، يجلب الحب الرومانسي ، والحكمة ، والطاقة والتوازن ، يعزز الصبر ، يرمز للنجاح. ",
									"يوجد راحة البال ، والحدس والحساسية ، ويمثل السلطة للسيطرة على الأفكار الشريرة ، يجلب الثقة ويعزز التكامل العاطفي ، زيادة الوعي الروحي ، والتأمل ، والتوازن ، والقدرة النفسية ، السلام الداخلي ، وتضميد الجراح.",
									"حجر الصداقة ، جوهرة البحارة لضمان المرور الآمن عبر مياه العاصفة ، يوقظ الحب بين المتزوجين ، يعامل الاضطرابات في العينين والرئتين ، لمواجهة الحزن والقلق والخوف والأرق. ",
									"حجر الملوك ، يساعد على زيادة الإبداع ويجلب الحب و الصداقات الجيدة.",
									"يعزز المرونة في الفكر والعمل.",
									"ينفي الحزن ، يحفز اتخاذ القرارات الحكيمة ، ويشجع السعادة وحسن الحظ ، جيد للسلطة لأنه يساعد على تغيير العادات السيئة. ",
									"لتعزيز الهدوء والسلام والفطنة.",
									"يخفف التوتر ، ويعزز المبادرة الذاتية يعزز الثروة ، الحكمة في الكلام ، يحسن القوة البدنية والتحمل ، يعلمك متى تتكلم ومتى تصمت .",
									"يجذب الثروة ، يمزج الطاقات للقوة والحماية ، جيد للذاكرة ، مفيدة في تحفيز قدرات الفرد العقلية ، يعزز الثقة بالنفس.",
									"حجر الحماية للأطفال ، يعزز أسس عاطفية ، ضد العنف ، والحوادث ، والسرقة ، يهدئ العواطف ويعيد الوئام.",
									"جذب الطاقات الإيجابية.",
									"حجر النقاء ، يشجع الصدق مع الذات ومع الآخرين ، يجذب الحب ، للمحاربين ويلهمهم الشجاعة.",
									"حجر الأمل ، لعلاج مشاكل العين ، حجر الشفاء ، يعزز الذاكرة ، زيادة الوعي بالجمال من حولنا ، يساعد في تلبية احتياجاتنا العاطفية ، أثمن حجر من مجموعة البريل. ",
									"يساعد على ترك الغضب ، حجر إلهام وتعزيز الخيال والإبداع ، ويساعد الافراج عن الموانع ويعزز الذاكرة.",
									"يشفي العواطف ، يوازن الهرمون في الجسم ، يساعد على فهم المفاهيم المجردة.",
									"يضيء الروح بالسمو.",
									"حجر محظوظ للغاية ، ينمي الفطنة.",
									"يعزز التحقيق والإدراك والحدس.",
									"حجر للعقل ، يقلل من الإجهاد و تقلب المزاج والقوة.",
									" يبعد الغضب والسلوك الهجومي ، ويشجع اللباقة واللياقة ، وحينها يمكن أن تشعر بالراحة في المواقف الاجتماعية ، ويعزز الذاكرة ، يساعد على التعبير عن المشاعر بهدوء.",
									"للحكم الصائب وللوضوح والتركيز ، والشفاء ، يربط بين الجسد والروح ، يجلب الرخاء ، طول العمر والخصوبة والصفاء والحكمة والتوازن والاعتدال والاستقرار. ",
									"الحجر الوئام ، يحمي من الطاقة السلبية.",
									"الحجر الرعاية ، حجر القبول والإحترام.",
									"يعزز ميزان الهيئات البدنية والذهنية والعاطفية.",
									"يقلل من الشعور بالذنب ، يزيل الخوف من المستقبل ، يساعد حالات التوازن ، يساعد على تذكر الأحلام.",
									"يجذب القوة والمثابرة ، ويوفر الوضوح والنظرة الثاقبة ، فهم إشارات الأحلام في المنام ، يسهل طريق الحب.",
									"حجر الشفاء ، يجلب الانسجام ، الحب النقي ، يصد النزعات الرومانسية المدمرة ، لونه الأخضر يشير إلى عودة الحياة.",
									"حجر حسن الحظ ، ويعني تقليديا الإيمان والخير والبراءة ، يعزز السلامة الشخصية ، يمنع السلوك العاصف.",
									"الحجر الصحي ، يجلب السلام الداخلي ، يمثل البراءة والنقاء ، ويعزز القدرة على التحمل والاستقرار العاطفي ، يعزز فوائد الرئتين.",
									"يبدد القلق ، يحفز وظائف المخ ، وضوح العقل وللعلاج.",
									"حجر الحب ، يبدد القلق ، يعطي الدعم العاطفي ، واستقرار الحب.",
									"هو حجر اليشب وله نفس الصلاحيات للحماية.",
									"حجر العاطفة ، يجلب الحيوية والثروة والحكمة لحامله ، بناء الثقة عن طريق تعزيز الحكمة.",
									"حجر الاخلاص ، المعروف أيضا باسم جوهرة \"العفة\" ، يوضح التفكير ، يزيل الإحباط ، يحقق الأحلام.",
									"يشجع على الاستكشاف ، ينمي التعلم ، يعززالخصوبة ، يبدد المخاوف من جميع الأنواع ، ويجلب الحظ ، زيادة القدرات القيادية. ",
									"يفتح القلب ، يزيد السعادة والفرح.",
									"يجلب السلام الداخلي ، يحفز الثروة ، الاعتماد على الذات ؛ يعطي الشجاعة ، يساعد على اتخاذ قرارات حكيمة ، الاستشعار عن ما هو خير وما هو شر.",
									"حجر الدقة وحدة البصر، ويستخدم لضعف البصر.",
									"حجر الأمل ، حجر محفز ، يساعدنا على معرفة الحقائق الداخلية.",
									"حجر الرضا ، يحذر من الخطر أو من المرض ، ضد الحسد ، حجر الحظ ، يقوي الجسم كله ويجعله في حالة صحية جيدة.",
									"للحكم الصائب وللوضوح والتركيز ، والشفاء ، يربط بين الجسد والروح ، يجلب الرخاء ، طول العمر والخصوبة والصفاء والحكمة والتوازن والاعتدال والاستقرار. ",
									"شعار الحب الملتهب يعظم ،لابسه في أعين الناس ، يكسبه الوقار  ويؤلف بينه وبين الناس بالمحبة ،ويقوي قلب لابسه ويعطيه الشجاعه -ويمنع الغرق ،وإذا وضع تحت اللسان يمنع العطش",
									"يجلب الأمان ، ويطرد الخوف، ويجعل الحزين فرحا ، ويقظة الضمير ،ويعين حامله على سلوك الطريق للتوبة من الذنوب ،يجلب الصدق والذمه -يزيد في القوى والحيويه .","للأمن من الغرق يستحب يوضع في بركة السباحة ،الوقاية من السحر،يعطي حامله قوة جاذبية وقضاء الحوائج."};
	/**
	 * Handles the action bar's up arrow by finishing this activity, which returns to whatever sits
	 * below it in the task. Returning true reports the navigation as handled.
	 */
	@Override
	public boolean onSupportNavigateUp()
	{
		finish();
		return true;
	}
	/**
	 * Assigned once in onCreate and not reassigned afterwards.
	 */
	GridView gridView;
	private FrameLayout adContainer;
	/**
	 * Created in onCreate; the null checks in the lifecycle methods guard any call made before it
	 * is assigned.
	 */
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gemstone);
		// getSupportActionBar() returns null when the theme provides no action bar, so the up
		// arrow is enabled only when one exists.
		if (getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1); older devices keep the
		// default direction. Forcing RTL on the decor view mirrors the whole window for the Arabic
		// text, whatever the device locale.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
		}
		adContainer = findViewById(R.id.ad_view_container);
		// The banner is built in code rather than declared in XML, so its size can be chosen at
		// runtime; the unit ID has to be set before any load.
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner_gemstone));
		adContainer.addView(adView);
		// Called before the grid is set up, so the ad request starts as early as possible during
		// creation.
		loadBannerAd();
		gridView = findViewById(R.id.gem_grid);
		// The adapter receives this activity as its context plus both arrays.
		GemAdapter gemAdapter = new GemAdapter(this, gemNames, gemDescriptions);
		gridView.setAdapter(gemAdapter);
	}

	@Override
	public void onDestroy()
	{
		// Releases the banner before the activity is torn down by super.onDestroy().
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		// Pausing before super.onPause() and resuming after super.onResume() confines the banner's
		// activity to the time the screen is in the foreground.
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (adView != null)
			adView.resume();
	}
	/**
	 * Converts the screen width to density-independent pixels and asks for an anchored adaptive
	 * banner of that width in the current orientation. Example: widthPixels 1080 with density 2.75
	 * gives 392.7, which the int cast truncates to 392 dp.
	 */
	private AdSize getAdSize()
	{
		// The metrics describe the whole display, not adContainer, so the banner is sized to the
		// screen width even if the container is narrower.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int) (widthPixels / density);

		// The result depends on the orientation at the moment of the call, so it is computed at
		// load time rather than kept in a field.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	private void loadBannerAd()
	{
		// A default request with nothing added to the builder.
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		// The size is set before loadAd() receives the request.
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}
}
