/*
 * Single-method callback through which a caller hands an implementer a Fragment to open.
 */
package norvirio.newaspaper.mymuktopathapp.my_interface;

import androidx.fragment.app.Fragment;

public interface LoadFragmentInterface {

    void openFragment(Fragment fragment);

}
