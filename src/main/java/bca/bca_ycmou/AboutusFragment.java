/*
 * Supplies a fragment whose whole view is the nav_aboutus layout, inflated without attaching it to
 * the container, because the fragment manager adds the returned view itself.
 */
package bca.bca_ycmou;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AboutusFragment extends Fragment{
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
     return inflater.inflate(R.layout.nav_aboutus,container,false);
    }
}
