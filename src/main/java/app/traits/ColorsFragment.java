/*
 * Displays one fixed description, picked from a built-in array of twelve strings by the static
 * index borjtype.selectedType, in a selectable TextView of the fragment_colors layout. The index
 * is read once, when the view is created, and nothing is written back.
 */
package app.traits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.abraj.R;
import com.app.abraj.borjtype;

/**
 * The class keeps no state beyond the constant array. A recreated fragment shows whatever index
 * borjtype.selectedType holds at that moment, and a later change to that index leaves an existing
 * view showing the old text until onCreateView runs again.
 */
public class ColorsFragment extends Fragment {
	// Shows the lucky colors description of the selected sign

	private final String[] colorDescriptions = {
			"اللون اللبني والدرجات الفاتحة من اغلب الالوان, وهو لون يعود لكوكب نبتون وهو الكوكب المؤثر علي مواليد البرج. ويعطيهم هذا اللون صفات العاطفة والرقي والخيال الواسع والهروب من الواقع.",
			"اللون الاحمر والبرتقالي , والسبب في ذلك هو تأثرهم من الكوكب الاحمر “كوكب المريخ” والصفات التي يمنحها هذا اللون في النفس هي الحماسة والاندفاع والحركة والحماقة والتسرع.",
			"اللون الازرق بدرجاته المختلفة والسماوي واللبني, والسبب في ذلك هو تأثرهم الشديد بكوكب الفن والحب والجمال “كوكب الزهرة” والصفات التي تمنحها هذه الالوان هي الصفاء والراحة للطبيعة وتقدير الفن والذوق العالي.",
			"اللون الاصفر, وهو لون يرتبط بكوكب عطارد, وهو كوكب العقل والفكر والرأي. لذلك فهو لون يهب الشخص من هذه الصفات نصيب من العقل والذكاء والشك والغيرة والرأي وسرعة البديهة.",
			"اللون الابيض, وهو يرتبط بكل تأكيد بالقمر. يميز هذا اللون اصحابه بالذاكرة الناصعة القوية والطيبة والحنان والارتباط الشديد بالأم والارتباط الفطري بالبيت وافراد الاسرة.",
			"اللون الاسود, وهو مرتبط بالشمس. صفات هذا اللون الذي يعطيها لمواليد البرج هي الهيبة وقوة الشخصية والطلة الجذابة والكاريزما والطموح الكبير والميل للسيطرة والسطوة والثرثرة."
			, "اللون الاصفر والازرق, ويرتبط اللون الاول بكوكب عطارد المؤثر الاساسي علي مواليد البرج, ويرتبط اللون الثاني بكوكب الزهرة الذي يؤثر علي مواليد العشرية الثانية من البرج. وتأثير هذين اللونين يظهران في القدرات العقلية الرائعة لمواليد البرج التي يقترن معها الحس الفني والتركيز الشديد علي التفاصيل.",
			"اللون الازرق الفاتح والسماوي والابيض, وترتبط هذه الالوان بكوكب الزهرة والقمر. وهذين الجرمين هما المؤثرين الاساسيين علي اغلب مواليد البرج. لذلك يتميز مواليد برج الميزان بالحس الدبلوماسي الرائع والقدرة علي تذوق الفنون والموسيقي.",
			"اللون الاحمر والبوستاج “الاخضر المائل للزرقة”, وترتبط هذه الالوان بكوكب المريخ وكوكب بلوتو وهي الكواكب الرئيسية المؤثرة علي مواليد برج العقرب. ويتميز اصحاب هذه الالوان بالغموض والشك وكثرة الظن وتفضيل الخصوصية علي اي شئ اخر.",
			"اللون الاسود والاخضر, وهي الالوان المميزة لمواليد برج القوس وكوكبهم الاساسي “المشتري” وبعضهم يتأثر ايضا بالشمس. لذلك نجد مواليد برج القوس يشعون بهجة وطفولة وبراءة ويحبون الاطفال وطموحهم كبير.",
			"اللون البني الغامق, وهو اللون المميز لمواليد برج الجدي وكوكبهم الاساسي “زحل” والمعروف بالمعلم الصارم. ويعبر هذا اللون عن الجدية والصرامة والقدرة علي التحمل والصبر.",
			"اللون البنفسجي, وهو اللون المعبر عن كوكب اورانوس المؤثر علي مواليد البرج. ويعطي هذا اللون صفات الاستقلالية والحرية والانطلاق والتغيير والميل للثورة علي التقاليد القديمة والعادات المجتمعية الاصيلة وحب السفر."};

	// Fills the colors layout with the description of the selected sign
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the colors layout
		View v = inflater.inflate(R.layout.fragment_colors, container, false);
		// findViewById searches only the newly inflated hierarchy; if fragment_colors had no view
		// with the id colortext it would return null, and the setText call below would throw
		// NullPointerException.
		TextView textView = v.findViewById(R.id.colortext);
        // The array has exactly 12 entries, so borjtype.selectedType must be 0 to 11. Any other value
        // throws ArrayIndexOutOfBoundsException. Entries are matched to signs purely by their
        // position, so adding or reordering descriptions shifts every sign after the change.
        textView.setText(colorDescriptions[borjtype.selectedType]);
		// Making the text selectable lets the user long-press to select and copy the description,
		// and it also makes the TextView focusable and long-clickable.
		textView.setTextIsSelectable(true);
		// The view is returned unattached because false was passed to inflate. The fragment
		// framework adds it to the container itself, and attaching it here as well would make that
		// add fail, since the view would already have a parent.
		return v;
	}
		
}
