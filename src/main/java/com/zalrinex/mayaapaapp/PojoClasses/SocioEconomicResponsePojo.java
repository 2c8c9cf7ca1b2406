/*
 * Serializable response of socio-economic questions. It holds an error code, a status and a list
 * of questions. Each question has text in bn and en, answer counts kept as strings, and separate
 * bn and en answer lists whose items each hold one ans string.
 */
package com.zalrinex.mayaapaapp.PojoClasses;

import java.io.Serializable;
import java.util.ArrayList;

public class SocioEconomicResponsePojo implements Serializable {

    public int error_code;
    public ArrayList<DataResponse> data;
    public String socio_status;

    public class DataResponse implements Serializable {
        public String question_id;
        public String question_bn;
        public String question_en;
        public String answer_en_count;
        public String answer_bn_count;

        public ArrayList<AnswersBn> answer_bn;
        public ArrayList<AnswersEn> answer_en;

        public class AnswersEn implements Serializable {
            public String ans;
        }

        public class AnswersBn implements Serializable {
            public String ans;
        }
    }
}
