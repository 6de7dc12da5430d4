// Stand-in for PictureSelector 2.x's screen style (com.luck.picture.lib.style; the library is not served here): the
// system viewers used by this stand-in have no style of their own.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
}
