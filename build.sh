#!/bin/sh -e
npm ci
mkdir -p build/com/android/tools
cd build
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.6.0 -DoutputDirectory=.
java -jar ivy-2.6.0.jar -ivy ../ivy.xml -retrieve "[artifact]-[revision].[ext]"
for a in *.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
C=../node_modules/@capacitor/android/capacitor/src/main
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $(printf ' -S %s' $C/res */res) \
  -A ../src/main/assets -A $C/assets -I android-all-*.jar -F app.ap_ -J . --extra-packages \
  $(grep -ho 'package="[^"]*' */AndroidManifest.xml | cut -c10- | tr '\n' :)com.getcapacitor.android
rm eu/prilelor/flipper/R.java
echo android_resource_apk=app.ap_ > com/android/tools/test_config.properties
CP=.:$(echo *.jar */classes.jar | tr ' ' :)
javac -d . -cp $CP $(find ../src $C/java . -name '*.java')
java -cp $CP org.junit.runner.JUnitCore eu.prilelor.flipper.MainActivityTest
