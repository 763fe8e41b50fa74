/*
 * Holds the static catalogue the list screens read: per-genre tables of song title string ids,
 * saved file names and download URLs, plus genre images. The three song tables are parallel, so
 * genre g and song s point to the same track in each. Only genre 0 has entries (28 songs); the
 * other five rows are empty. The URL prefix is built once at class load by getDomain and reused
 * for every link.
 */
package com.elvania.maata;

public class Lists {
    /**
     * Declared before audio_links so it is set first. Static fields initialize top to bottom, and
     * if this came later every link would begin with the text null.
     */
    static String domain_name = getDomain();
    static int[] gList = new int[]{ };
    /**
     * One row per genre, each entry a string resource id for a song title. AudioListFragment shows
     * row genre_index with one list item per id.
     */
    static int[][] audio_display = new int[][]{
            new int[]{ R.string.song1,R.string.song2,R.string.song3,R.string.song4,R.string.song5,
                    R.string.song6,R.string.song7,R.string.song8,R.string.song9,R.string.song10,
                    R.string.song11,R.string.song12,R.string.song13,R.string.song14,R.string.song15,
                    R.string.song16,R.string.song17,R.string.song18,R.string.song19,R.string.song20,
                    R.string.song21,R.string.song22,R.string.song23,R.string.song24,R.string.song25,
                    R.string.song26,R.string.song27,R.string.song28},
            new int[]{ },
            new int[]{ },
            new int[]{ },
            new int[]{ },
            new int[]{ }
    };

    // audio list
    static String[][] audio_save_name = new String[][]{
            {"LAL_CHOODA_LAL_BINDI.mp3","MAA_KA_DIL.mp3","MAA_MANSA_MERI_LAAJ_RAKHDE.mp3","MAAT_ANG_CHOLA_SAAJE.mp3","MAIN_BALAK_TU_MATA.mp3",
                    "MAIN_MALAMAAL_HO_GAYA.mp3","MAIN_PITTHUA_DE_NAAL.mp3","MAINE_JHOLI_MURADON_SE.mp3","MAIYA_ MERI_ SHERONWALI.mp3","MAIYA_JI_TERE_CHARNO_MEIN.mp3",
                    "MAIYA_MUJHE_TERA_SAHARA.mp3","MAIYA_RANI_JO_AANE_KA_WADA.mp3","MAIYAJI_ MUJHKO_DARSHAN_DE_DO.mp3","MANA_LUNGI_TUJHKO_IS.mp3","MANSA_DEVI_MANSA_POORI.mp3",
                    "MERA_KHO_GAYA_BAAJUBAND.mp3","O_AAYA_TERE_BHAWAN.mp3","O_GUFA_KE_BAHAR_AAJA.mp3","O_MAA_MERI_PAT_RAKHIYO.mp3","OONCHE_OONCHE_MANDIRON.mp3",
                    "PATTHRON_KE_BEECH_MAIYA.mp3","RAM_GAYI_MAA_MERE_ROM_ROM.mp3","SAWAN_KI_BARSE_BADARIYA.mp3","SHAKTI_DE_MAA.mp3","SHERANWALI_TU_MAIYA_TU_JAG_KI.mp3",
                    "TERA_SAHARA_AMBE_MAA.mp3","TUNE_MUJHE_BULAYA.mp3","YUNHI_NAHIN_JHUKTI_DUNIYA.mp3"
            },
            {

            },
            {

            },
            {

            },
            {

            },
            {

            }
    };
    /**
     * Each link is the prefix plus the file name at the same position in audio_save_name. For
     * example, [0][1] is the prefix followed by MAA_KA_DIL.mp3.
     */
    static String[][] audio_links = new String[][]{
            {domain_name+"LAL_CHOODA_LAL_BINDI.mp3",domain_name+"MAA_KA_DIL.mp3",domain_name+"MAA_MANSA_MERI_LAAJ_RAKHDE.mp3",domain_name+"MAAT_ANG_CHOLA_SAAJE.mp3",domain_name+"MAIN_BALAK_TU_MATA.mp3",
                    domain_name+"MAIN_MALAMAAL_HO_GAYA.mp3",domain_name+"MAIN_PITTHUA_DE_NAAL.mp3",domain_name+"MAINE_JHOLI_MURADON_SE.mp3",domain_name+"MAIYA_ MERI_ SHERONWALI.mp3",domain_name+"MAIYA_JI_TERE_CHARNO_MEIN.mp3",
                    domain_name+"MAIYA_MUJHE_TERA_SAHARA.mp3",domain_name+"MAIYA_RANI_JO_AANE_KA_WADA.mp3",domain_name+"MAIYAJI_ MUJHKO_DARSHAN_DE_DO.mp3",domain_name+"MANA_LUNGI_TUJHKO_IS.mp3",domain_name+"MANSA_DEVI_MANSA_POORI.mp3",
                    domain_name+"MERA_KHO_GAYA_BAAJUBAND.mp3",domain_name+"O_AAYA_TERE_BHAWAN.mp3",domain_name+"O_GUFA_KE_BAHAR_AAJA.mp3",domain_name+"O_MAA_MERI_PAT_RAKHIYO.mp3",domain_name+"OONCHE_OONCHE_MANDIRON.mp3",
                    domain_name+"PATTHRON_KE_BEECH_MAIYA.mp3",domain_name+"RAM_GAYI_MAA_MERE_ROM_ROM.mp3",domain_name+"SAWAN_KI_BARSE_BADARIYA.mp3",domain_name+"SHAKTI_DE_MAA.mp3",domain_name+"SHERANWALI_TU_MAIYA_TU_JAG_KI.mp3",
                    domain_name+"TERA_SAHARA_AMBE_MAA.mp3",domain_name+"TUNE_MUJHE_BULAYA.mp3",domain_name+"YUNHI_NAHIN_JHUKTI_DUNIYA.mp3"
            },
            {

            },
            {

            },
            {

            },
            {

            },
            {

            }
    };
    // genre photos
    static Integer[] genre_images = new Integer[]{
            R.drawable.genre1_75
    };
    /**
     * Like genre_images, this holds a single entry, so only genre index 0 finds an image here.
     */
    static Integer[] audio_images_512 = new Integer[]{
            R.drawable.genre1
    };
    // thumb ids
    static Integer[] mThumbIds = new Integer[]{

    };
    // full size genre images
    static Integer[] images_full = new Integer[]{

    };
    // builds the base URL, shifting each lowercase letter of the encoded host back by one
    public static String getDomain(){
        String str = "", str1="ovusjmzg";
        for(int n=0; n<str1.length(); n++)
        {
            char c = str1.charAt(n);
            // Only codes 97 to 122, a to z, are shifted, and every other character is copied
            // unchanged. For example, b gives a, while a itself becomes code 96.
            if ((int)c>=97 && (int)c<=122)
                c = (char)(int)--c;
            str += (char)c;
        }
        // The result sits between an https scheme and a fixed .com path ending in a slash, so
        // audio_links can append a bare file name directly.
        String domain = "https://"+str+".com/elvania/maata/";
        return domain;
    }
}
