/*
 * Encodes the string as ISO-8859-1 bytes and decodes them with the platform default charset (UTF-8
 * on Android). This recovers text whose UTF-8 bytes had been read as Latin-1.
 */
package com.zalrinex.mayaapaapp.Helpers;

import java.nio.charset.StandardCharsets;

public class DataDecoder {

    public static String getDecodedData(String data){

        String returnData = "";
        try{
            // Characters above U+00FF cannot be encoded and become '?'. A null input throws and
            // yields "".
            byte[] textBytes = data.getBytes(StandardCharsets.ISO_8859_1);
            returnData = new String(textBytes);
        }catch (Exception ex){
            returnData = "";
        }
        return returnData;
    }
}
