/*
 * View holder for the phone country-code button; setValue shows the given code in its text view.
 */
package login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import focus.ViewHolderBase;

public final class CountryCodeViewHolder
  extends ViewHolderBase<View>
{
  /**
   * Field initializers run after super() returns, so view must already be set by the base
   * constructor.
   */
  public final TextView countryCodeText = (TextView)view.findViewById(R.id.edit_phone_country_code_text);
  
  public CountryCodeViewHolder(ViewGroup paramViewGroup)
  {
    super(paramViewGroup, R.id.edit_phone_code_button);
  }
  
  @Override
  public final void setValue(String paramString)
  {
    this.countryCodeText.setText(paramString);
  }
}
