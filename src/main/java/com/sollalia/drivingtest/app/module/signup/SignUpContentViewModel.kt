/*
 * Builds the text for one sign-up help screen from an integer type passed in the Bundle, and
 * exposes it as four LiveData values: title, subtitle, content and notes. All four are set once in
 * init, each by its own `when` on the same type. So they always describe the same topic. Types 1
 * to 5 select a topic; any other value gives a generic heading and empty content and notes.
 * Nothing in this class changes the values after construction.
 */
package com.sollalia.drivingtest.app.module.signup

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.sollalia.drivingtest.app.module.base.MYBaseViewModel

/**
 * 报名内容
 */
class SignUpContentViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    @JvmField
    val title: MutableLiveData<String>

    /**
     * Lead-in sentence shown above the numbered list in content.
     */
    @JvmField
    val subtitle: MutableLiveData<String>

    /**
     * Numbered items separated by blank lines; an empty string for unrecognised types.
     */
    @JvmField
    val content: MutableLiveData<String>

    /**
     * Closing caveat, prefixed with an asterisk for types 1 to 5; an empty string otherwise.
     */
    @JvmField
    val notes: MutableLiveData<String>

    /**
     * The four vals have no initialisers, so each must be assigned exactly once here before
     * construction finishes.
     */
    init {

        // Bundle.getInt returns 0 when the key is absent. So a missing extra takes every else
        // branch: for example, the title and subtitle become 报名, and content and notes become "".
        val type = bundle.getInt("intent_sign_up_type")

        // 1 is the learning process, 2 the sign-up process, 3 the medical check, 4 the fee
        // breakdown and 5 the cheating penalties.
        title = MutableLiveData(
            when (type) {
                1 -> "学车流程"
                2 -> "报名流程"
                3 -> "驾考体检"
                4 -> "费用明细"
                5 -> "作弊处罚"
                else -> "报名"
            }
        )

        // For unrecognised types, the subtitle falls back to the same text as the title.
        subtitle = MutableLiveData(
            when (type) {
                1 -> "学车流程通常包括以下几个步骤："
                2 -> "驾校报名须知通常包括以下要点："
                3 -> "驾校体检是指在报名学车前，学员需要进行的一系列身体检查，以确保其身体状况符合驾驶要求。体检的具体项目和要求可能因地区和国家的不同而有所差异，但通常包括以下几个方面："
                4 -> "报考驾照常见收费项目："
                5 -> "驾考作弊的处罚根据作弊行为的性质和严重程度有所不同。以下是一些具体的处罚措施："
                else -> "报名"
            }
        )

        content = MutableLiveData(
            when (type) {
                // Each item ends with "\n\n" except the last, so items are separated by a blank
                // line and the text has no trailing newline.
                1 -> "1、选择驾校：根据地理位置、价格、口碑等因素选择一个合适的驾校。\n\n" +
                        " 2、报名：向驾校提交个人信息，包括身份证、居住证明等，并支付学费。\n\n" +
                        " 3、体检：部分地区要求学员在报名后进行体检，以确保身体状况符合驾驶要求。\n\n" +
                        " 4、理论学习：学习交通法规、安全驾驶知识等，为理论考试做准备。\n\n" +
                        " 5、理论考试：通过计算机考试，测试学员对交通法规和驾驶知识的掌握程度。\n\n" +
                        " 6、实操培训：在教练的指导下学习实际驾驶技能，包括起步、停车、倒车、换挡等。\n\n" +
                        " 7、科目二考试：通常包括侧方停车、倒车入库、坡道定点停车和起步等项目。\n\n" +
                        " 8、科目三考试：实际道路驾驶技能考试，考察学员在实际道路上的驾驶能力。\n\n" +
                        " 9、科目四考试（部分地区）：安全文明驾驶常识考试。\n\n" +
                        " 10、领取驾驶证：通过所有考试后，可以领取驾驶证。\n\n" +
                        " 11、实习期：新手驾驶员在一定时间内需要遵守特定的驾驶规定，如不得单独驾驶上高速公路等。"

                2 -> "1、年龄要求：一般要求学员年满18周岁。\n\n" +
                        "2、健康状况：学员需要具备良好的身体和视力条件，符合驾驶要求。\n\n" +
                        "3、身份证明：需要提供有效的身份证件，如身份证、护照等。\n\n" +
                        "4、居住证明：部分地区可能需要提供居住证明或暂住证。\n\n" +
                        "5、体检报告：一些地区可能要求学员提供体检报告，证明身体健康状况。\n\n" +
                        "6、费用支付：报名时需要支付学费，可能包括理论学习、实操培训、考试费用等。\n\n" +
                        "7、学习时间：了解培训周期和课程安排，确保自己有足够的时间参加学习和考试。\n\n" +
                        "8、考试流程：了解考试流程和要求，包括理论考试、科目二、科目三等。\n\n" +
                        "9、退费政策：了解驾校的退费政策，以防万一需要取消报名或更换驾校。\n\n" +
                        "10、合同条款：阅读并理解驾校提供的合同条款，特别是关于服务、费用、责任等方面的细则。\n\n" +
                        "11、教练资质：了解教练的资质和经验，选择有良好口碑的教练。\n\n" +
                        "12、车辆和设施：了解驾校提供的车辆型号和训练设施是否符合考试标准。\n\n" +
                        "13、学员评价：查看其他学员的评价和反馈，了解驾校的教学质量和服务水平。\n\n" +
                        "14、安全措施：确认驾校是否有完善的安全措施和应急处理流程。\n\n" +
                        "15、实习期规定：了解实习期的要求和限制，为取得驾驶证后的驾驶做好准备。\n\n" +
                        "16、额外服务：询问是否有额外服务，如夜间培训、周末培训等。\n\n" +
                        "17、报名方式：了解报名的具体方式，是否需要在线报名或到校报名。\n\n" +
                        "18、咨询渠道：记录驾校的联系方式，方便日后咨询和沟通。"

                3 -> "1、视力检查：确保学员的视力达到驾驶要求，通常要求矫正视力达到一定标准。\n\n" +
                        "2、听力检查：评估学员的听力能力，确保在驾驶时能够听到周围的声音，如喇叭声、警车声等。\n\n" +
                        "3、色觉检查：检查学员是否色盲或色弱，因为色盲或色弱可能会影响对交通信号灯的识别。\n\n" +
                        "4、身体协调性：评估学员的身体协调性和反应能力，确保能够安全驾驶。\n\n" +
                        "5、身体疾病：检查学员是否有影响驾驶的疾病，如心脏病、高血压、癫痫等。\n\n" +
                        "6、肢体功能：检查学员的上肢、下肢功能是否正常，特别是手和脚的活动能力。\n\n" +
                        "7、神经系统：评估学员的神经系统状况，确保没有影响驾驶的神经系统疾病。\n\n" +
                        "8、心理健康：在一些地区，还可能包括心理健康评估，确保学员在心理状态稳定的情况下驾驶。\n\n" +
                        "9、其他要求：根据当地法规，可能还会有其他特定的体检要求。体检通常需要在指定的医疗机构进行，并且需要支付一定的费用。体检合格后，学员会获得体检合格证明，这是报名学车的必要条件之一。"

                4 -> "1、报名费：这是学员在驾校报名时需要支付的费用。\n\n" +
                        "2、体检费：学员需要进行体检，以确保身体状况符合驾驶要求，体检通常需要支付一定的费用。\n\n" +
                        "3、培训费：主要费用之一，包括科目二和科目三的培训费用。\n\n" +
                        "4、场地费：在驾校场地练车需要支付的费用。\n\n" +
                        "5、燃油费：教练车加油的费用，需要问清楚是否包含在学费内。\n\n" +
                        "6、考试费：包括科目一到科目四的考试费用。根据武汉市的标准，初次申领/增驾申领汽车类的考试费用总计为502元，摩托车类为252元。\n\n" +
                        "7、补考费：如果学员在考试中未通过，需要支付补考费用。模拟考试费：学员可能需要支付模拟考试费用，以熟悉考场和考试流程。\n\n" +
                        "8、食宿费和包车费：如果考场较远，学员可能需要支付食宿和包车费用。\n\n" +
                        "9、其他费用：可能包括一些隐形收费，如教练直接向学员收取的额外费用。"

                // The penalty text cites criminal-law terms as fixed wording; it is display text
                // only and is not read anywhere else here.
                5 -> "1、取消考试资格：如果学员在驾考过程中被发现有作弊行为，其考试资格将被取消。\n\n" +
                        "2、成绩无效：已经通过的考试科目成绩将被宣布无效。限制再次申领：学员在一年内不得再次申领机动车驾驶证。\n\n" +
                        "3、刑事处罚：对于组织作弊的行为，根据《中华人民共和国刑法》第二百八十四条之一的规定，组织考试作弊的行为可被处以三年以下有期徒刑或者拘役，并处罚金；情节严重的，处三年以上七年以下有期徒刑，并处罚金。\n\n" +
                        "4、禁止从事相关行业：在某些案例中，法院还会禁止犯罪分子在一定期限内从事与教育培训相关的行业。\n\n" +
                        "5、追缴违法所得：违法所得将被追缴并上缴国库。\n\n" +
                        "6、没收驾驶证：如果驾驶人在考试中作弊，即使发证后被发现或查出，其机动车驾驶证也将被没收，且申请人三年内不得申领机动车驾驶证。"

                else -> ""
            }
        )

        // Notes follow the same type mapping as the other three fields, so a new type must be
        // added to all four `when` blocks to stay consistent.
        notes = MutableLiveData(
            when (type) {
                1 ->
                    "*请注意，不同地区可能有不同的具体流程和要求，建议咨询当地交通管理部门或驾校获取最准确的信息。"

                2 ->
                    "*建议在报名前，详细咨询驾校工作人员，确保了解所有相关信息，并根据自己的实际情况做出选择。"

                3 ->
                    "*请注意，不同地区可能有不同的体检要求和流程，建议在报名前咨询当地交通管理部门或驾校，了解具体的体检项目和要求。"

                4 ->
                    "*请注意，驾考费用明细会根据地区、驾校和政策的变化而有所不同。建议在报名前，详细咨询当地交通管理部门或驾校，了解具体的收费项目和标准。"

                5 ->
                    "*这些处罚措施旨在维护驾考的公正性和严肃性，确保道路交通安全。学员应当诚实应考，避免因作弊行为而面临严重的法律后果"

                else -> ""
            }
        )

    }

}
