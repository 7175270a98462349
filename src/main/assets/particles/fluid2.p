bottomLeft
- Delay -
active:false
- Duration -
lowMin:1000
lowMax:1000
- Count -
min:0
max:30
- Emission -
lowMin:0
lowMax:0
highMin:20
highMax:20
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life -
lowMin:0
lowMax:0
highMin:1200
highMax:1200
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life Offset -
active:false
- X Offset -
active:true
lowMin:299
lowMax:299
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Y Offset -
active:true
lowMin:179
lowMax:179
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Shape -
shape:point
- Spawn Width -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Height -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Scale -
lowMin:0
lowMax:0
highMin:10
highMax:10
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Velocity -
active:true
lowMin:0
lowMax:0
highMin:80
highMax:80
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Angle -
active:true
lowMin:200
lowMax:200
highMin:250
highMax:250
relative:false
scalingCount:3
scaling0:0
scaling1:0.5
scaling2:1
timelineCount:3
timeline0:0
timeline1:0.5
timeline2:1
- Rotation -
active:false
- Wind -
active:false
- Gravity -
active:false
- Tint -
colorsCount:3
colors0:0.35
colors1:0.85
colors2:0.45
timelineCount:1
timeline0:0
- Transparency -
lowMin:0
lowMax:0
highMin:1
highMax:1
relative:false
scalingCount:2
scaling0:1
scaling1:0
timelineCount:2
timeline0:0
timeline1:1
- Options -
attached:false
continuous:true
aligned:false
additive:false
behind:false
- Image Paths -
particle.png


bottomRight
- Delay -
active:false
- Duration -
lowMin:1000
lowMax:1000
- Count -
min:0
max:30
- Emission -
lowMin:0
lowMax:0
highMin:20
highMax:20
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life -
lowMin:0
lowMax:0
highMin:1200
highMax:1200
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life Offset -
active:false
- X Offset -
active:true
lowMin:361
lowMax:361
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Y Offset -
active:true
lowMin:74
lowMax:74
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Shape -
shape:point
- Spawn Width -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Height -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Scale -
lowMin:0
lowMax:0
highMin:10
highMax:10
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Velocity -
active:true
lowMin:0
lowMax:0
highMin:80
highMax:80
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Angle -
active:true
lowMin:330
lowMax:330
highMin:280
highMax:280
relative:false
scalingCount:3
scaling0:0
scaling1:0.5
scaling2:1
timelineCount:3
timeline0:0
timeline1:0.5
timeline2:1
- Rotation -
active:false
- Wind -
active:false
- Gravity -
active:false
- Tint -
colorsCount:3
colors0:0.35
colors1:0.85
colors2:0.45
timelineCount:1
timeline0:0
- Transparency -
lowMin:0
lowMax:0
highMin:1
highMax:1
relative:false
scalingCount:2
scaling0:1
scaling1:0
timelineCount:2
timeline0:0
timeline1:1
- Options -
attached:false
continuous:true
aligned:false
additive:false
behind:false
- Image Paths -
particle.png


flaskMainBoil
- Delay -
active:false
- Duration -
lowMin:1000
lowMax:1000
- Count -
min:0
max:20
- Emission -
lowMin:0
lowMax:0
highMin:12
highMax:12
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life -
lowMin:0
lowMax:0
highMin:1500
highMax:1500
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life Offset -
active:false
- X Offset -
active:true
lowMin:185
lowMax:185
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Y Offset -
active:true
lowMin:401
lowMax:401
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Shape -
shape:point
- Spawn Width -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Height -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Scale -
lowMin:0
lowMax:0
highMin:8
highMax:8
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Velocity -
active:false
- Angle -
active:false
- Rotation -
active:false
- Wind -
active:false
- Gravity -
active:true
lowMin:0
lowMax:0
highMin:40
highMax:40
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Tint -
colorsCount:3
colors0:0.75
colors1:1
colors2:0.8
timelineCount:1
timeline0:0
- Transparency -
lowMin:0
lowMax:0
highMin:1
highMax:1
relative:false
scalingCount:2
scaling0:1
scaling1:0
timelineCount:2
timeline0:0
timeline1:1
- Options -
attached:false
continuous:true
aligned:false
additive:false
behind:false
- Image Paths -
particle.png


flaskLeftBoil
- Delay -
active:false
- Duration -
lowMin:1000
lowMax:1000
- Count -
min:0
max:10
- Emission -
lowMin:0
lowMax:0
highMin:6
highMax:6
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life -
lowMin:0
lowMax:0
highMin:1200
highMax:1200
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life Offset -
active:false
- X Offset -
active:true
lowMin:150
lowMax:150
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Y Offset -
active:true
lowMin:420
lowMax:420
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Shape -
shape:point
- Spawn Width -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Height -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Scale -
lowMin:0
lowMax:0
highMin:6
highMax:6
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Velocity -
active:false
- Angle -
active:false
- Rotation -
active:false
- Wind -
active:false
- Gravity -
active:true
lowMin:0
lowMax:0
highMin:40
highMax:40
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Tint -
colorsCount:3
colors0:0.75
colors1:1
colors2:0.8
timelineCount:1
timeline0:0
- Transparency -
lowMin:0
lowMax:0
highMin:1
highMax:1
relative:false
scalingCount:2
scaling0:1
scaling1:0
timelineCount:2
timeline0:0
timeline1:1
- Options -
attached:false
continuous:true
aligned:false
additive:false
behind:false
- Image Paths -
particle.png


flaskRightBoil
- Delay -
active:false
- Duration -
lowMin:1000
lowMax:1000
- Count -
min:0
max:10
- Emission -
lowMin:0
lowMax:0
highMin:6
highMax:6
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life -
lowMin:0
lowMax:0
highMin:1200
highMax:1200
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Life Offset -
active:false
- X Offset -
active:true
lowMin:220
lowMax:220
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Y Offset -
active:true
lowMin:420
lowMax:420
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Shape -
shape:point
- Spawn Width -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Spawn Height -
lowMin:0
lowMax:0
highMin:0
highMax:0
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Scale -
lowMin:0
lowMax:0
highMin:6
highMax:6
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Velocity -
active:false
- Angle -
active:false
- Rotation -
active:false
- Wind -
active:false
- Gravity -
active:true
lowMin:0
lowMax:0
highMin:40
highMax:40
relative:false
scalingCount:1
scaling0:1
timelineCount:1
timeline0:0
- Tint -
colorsCount:3
colors0:0.75
colors1:1
colors2:0.8
timelineCount:1
timeline0:0
- Transparency -
lowMin:0
lowMax:0
highMin:1
highMax:1
relative:false
scalingCount:2
scaling0:1
scaling1:0
timelineCount:2
timeline0:0
timeline1:1
- Options -
attached:false
continuous:true
aligned:false
additive:false
behind:false
- Image Paths -
particle.png
